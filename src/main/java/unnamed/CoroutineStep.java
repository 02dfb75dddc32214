/*
 * A resumable step that calls a two-argument body with completion and itself as the continuation,
 * then hands back the value it is resumed with. A byte state moves from 0 to 1 to 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineStep extends i74 {
    public final Continuation completion;
    public final Function2 body;
    public byte state;

    public CoroutineStep(Continuation continuation, Continuation completion, Function2 body) {
        super(continuation);
        this.body = body;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.state;
        // The state changes before body.invoke runs, so a resume that arrives after the body has
        // started takes the second branch.
        if (b == 0) {
            this.state = 1;
            MediaUiUtils.throwIfFailure(result);
            body.getClass();

            Object function = body;
            ChannelFactory.castToArity(2, function);
            return body.invoke(completion, this);
        } else {
            if (b == 1) {
                this.state = 2;
                MediaUiUtils.throwIfFailure(result);
                return result;
            }

            // A third resume lands here, reports an error and returns null.
            ErrorReporter2.report("This coroutine had already completed");
            return null;
        }
    }
}
