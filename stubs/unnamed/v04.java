package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the suspending owner ResultContinuation2 resumes: H(time, continuation) is its
 * suspend function, re-entered with the continuation after each suspension.
 */
public interface v04 {
    Object H(long time, Continuation continuation);
}
