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

  /**
   * Redeclared with the erased types the decompiled lambdas use, so that a Kotlin subclass can
   * override it as {@code create(value: Any?, completion: Continuation<Any?>)}; kotlinx calls
   * this same JVM method.
   */
  @Override
  public Continuation create(Continuation completion) {
    return super.create(completion);
  }

  /** As {@link #create(Continuation)}, for a lambda with a receiver or one argument. */
  @Override
  public Continuation create(Object value, Continuation completion) {
    return super.create(value, completion);
  }

  /**
   * Redeclared with the erased type the decompiled lambdas use (Kotlin sees it as taking Any?);
   * it is the one JVM method invokeSuspend(Object) that resumeWith calls.
   */
  @Override
  public abstract Object invokeSuspend(Object result);
}
