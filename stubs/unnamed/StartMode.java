package unnamed;

import kotlinx.coroutines.CoroutineStart;

/**
 * Stands in for kotlinx.coroutines.CoroutineStart under the name the decompiled callers use; its
 * constants are kotlinx's own, so a variable holding one is typed CoroutineStart.
 */
public final class StartMode {
  public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
  public static final CoroutineStart LAZY = CoroutineStart.LAZY;
  public static final CoroutineStart ATOMIC = CoroutineStart.ATOMIC;
  public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

  private StartMode() {
  }
}
