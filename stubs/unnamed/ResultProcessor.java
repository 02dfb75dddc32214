package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the library class whose suspending resume(value) ResultContinuation3 drives: the
 * continuation re-enters resume with itself, as Kotlin's state machines do.
 */
public interface ResultProcessor {
    Object resume(Object value, Continuation continuation);
}
