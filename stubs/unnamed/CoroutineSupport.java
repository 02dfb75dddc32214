package unnamed;

/** Name the decompiled callers use for {@link Coroutines}: same static members. */
public class CoroutineSupport extends Coroutines {
  protected CoroutineSupport() {
  }
}
