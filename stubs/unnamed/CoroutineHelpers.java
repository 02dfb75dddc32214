package unnamed;

/** Name the decompiled callers use for {@link Coroutines}: same static members. */
public class CoroutineHelpers extends Coroutines {
  protected CoroutineHelpers() {
  }
}
