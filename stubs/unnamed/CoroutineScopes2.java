package unnamed;

/**
 * Name the decompiled callers use for {@link Coroutines} (kotlinx-coroutines' builders): every
 * coroutine member is Coroutines'. Its Compose half (part of the Compose stand-in): getLocal, the
 * value of a composition local in a CompositionLocalMap (currentValueOf).
 */
public class CoroutineScopes2 extends Coroutines {
  protected CoroutineScopes2() {
  }

  /** CompositionLocalMap.currentValueOf: the provided value, else the local's default. */
  public static Object getLocal(CompositionLocalMap map, CompositionLocal local) {
    if (map != null && map.containsKey(local)) {
      return map.get(local);
    }
    return local.defaultValue();
  }
}
