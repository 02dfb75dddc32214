package unnamed;

/** Obfuscated name of kotlin's ResultKt as callers read it: a0 is throwOnFailure. */
public class ko1 extends Coroutines {
  protected ko1() {
  }

  /** ResultKt.throwOnFailure: rethrows the exception a failed result holds. */
  public static void a0(Object result) {
    throwOnFailure(result);
  }
}
