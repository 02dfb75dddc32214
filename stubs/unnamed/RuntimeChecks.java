package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics (and the few one-line runtime helpers that the
 * decompiled code calls beside it) under the name the callers use. Each member hands on to
 * kotlin-stdlib.
 */
public class RuntimeChecks {
  protected RuntimeChecks() {
  }

  /** Intrinsics.areEqual: null-safe equals. */
  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /** Same as {@link #areEqual}, under the other name the callers use. */
  public static boolean equals(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /** Throws UninitializedPropertyAccessException for a lateinit property read before set. */
  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** A runtime invariant broke: throws IllegalStateException with the message. */
  public static void fail(String message) {
    throw new IllegalStateException(message);
  }

  /** CoroutineContext.plus: the two contexts joined, the right one's elements winning. */
  public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
    return left.plus(right);
  }

  /**
   * Checks the owner is there and ties its lifecycle scope to it, so coroutines launched in
   * {@link LifecycleScopes#of} end with it.
   */
  public static void requireLifecycle(Object owner) {
    Intrinsics.checkNotNull(owner);
    LifecycleScopes.of(owner);
  }
}
