package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Obfuscated name of kotlin.coroutines.intrinsics.CoroutineSingletons as the decompiled callers
 * read it: {@code ip0.COROUTINE_SUSPENDED} is kotlin's own marker, the one kotlinx-coroutines
 * checks for.
 */
public class ip0 {
  public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
  public static final CoroutineSingletons UNDECIDED = CoroutineSingletons.UNDECIDED;
  public static final CoroutineSingletons RESUMED = CoroutineSingletons.RESUMED;

  protected ip0() {
  }
}
