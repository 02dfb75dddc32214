package unnamed;

/**
 * Name the decompiled callers use for {@link Coroutines} (kotlinx-coroutines' builders): every
 * coroutine member is Coroutines'. Compose members that callers also read under this name are not
 * part of it.
 */
public class CoroutineScopes2 extends Coroutines {
  protected CoroutineScopes2() {
  }
}
