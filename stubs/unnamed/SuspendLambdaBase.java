package unnamed;

import kotlin.coroutines.Continuation;

/** Name the decompiled callers use for {@link SuspendLambda2} (kotlin's SuspendLambda). */
public abstract class SuspendLambdaBase extends SuspendLambda2 {
  protected SuspendLambdaBase(int arity, Continuation completion) {
    super(arity, completion);
  }

  protected SuspendLambdaBase(int arity) {
    super(arity);
  }
}
