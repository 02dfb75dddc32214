package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Readable name of kotlin.coroutines.jvm.internal.ContinuationImpl that some decompiled
 * continuations extend: a ContinuationImpl, resumed by kotlinx-coroutines through invokeSuspend.
 */
public abstract class ContinuationFrame extends ContinuationImpl {
  protected ContinuationFrame(Continuation completion) {
    super(completion);
  }

  protected ContinuationFrame(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }
}
