package unnamed;

import kotlin.coroutines.Continuation;

/** Obfuscated name of {@link SuspendLambda2} (kotlin's SuspendLambda). */
public abstract class mu4 extends SuspendLambda2 {
  protected mu4(int arity, Continuation completion) {
    super(arity, completion);
  }

  protected mu4(int arity) {
    super(arity);
  }
}
