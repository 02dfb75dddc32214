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

  /**
   * Redeclared with the erased type the decompiled continuations use (Kotlin sees it as taking
   * Any?); resumeWith calls it.
   */
  @Override
  public abstract Object invokeSuspend(Object result);
}
