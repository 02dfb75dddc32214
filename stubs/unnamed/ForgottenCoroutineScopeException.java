package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The Compose runtime's cancellation cause for the job of a remembered coroutine scope
 * (rememberCoroutineScope) whose place left the composition.
 */
public final class ForgottenCoroutineScopeException extends CancellationException {
    public ForgottenCoroutineScopeException() {
        super("The coroutine scope left the composition");
    }
}
