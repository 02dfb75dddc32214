package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled
 * suspend lambdas extend. It is a SuspendLambda, so kotlinx-coroutines starts it through its
 * create(Object, Continuation) and resumes it through invokeSuspend like a compiled lambda.
 */
public abstract class SuspendLambda2 extends SuspendLambda {
  protected SuspendLambda2(int arity, Continuation completion) {
    super(arity, completion);
  }

  protected SuspendLambda2(int arity) {
    super(arity);
  }
}
