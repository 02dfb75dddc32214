package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the owner whose suspending c(value, continuation) CounterSuspendContinuation
 * drives (the continuation re-enters it after each suspension).
 */
public interface ij4 {
    Object c(Object value, Continuation continuation);
}
