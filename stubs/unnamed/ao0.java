package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Obfuscated name of kotlin.coroutines.jvm.internal.ContinuationImpl that the decompiled
 * continuations extend: it is a ContinuationImpl, so kotlinx-coroutines intercepts and resumes it
 * through invokeSuspend like a compiled one.
 */
public abstract class ao0 extends ContinuationImpl {
  protected ao0(Continuation completion) {
    super(completion);
  }

  protected ao0(Continuation completion, CoroutineContext context) {
    super(completion, context);
  }
}
