package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx-coroutines' CancellableContinuationImpl under the name Kotlin callers make it with
 * (resume mode first, as the decompiled calls pass it): the continuation suspendCancellableCoroutine
 * hands to a callback-based call. initCancellability and awaitResult (getResult) are redeclared
 * public here, since Kotlin callers outside kotlinx may not reach the internal originals.
 */
public class CancellableWaiter<T> extends CancellableContinuationImpl<T> {
  public CancellableWaiter(int resumeMode, Continuation<? super T> delegate) {
    super(delegate, resumeMode);
  }

  @Override
  public void initCancellability() {
    super.initCancellability();
  }

  /** The call's value when it already resumed, else COROUTINE_SUSPENDED. */
  public Object awaitResult() {
    return getResult();
  }
}
