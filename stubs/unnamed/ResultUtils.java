package unnamed;

/** Name the decompiled callers use for {@link Coroutines}: same static members. */
public class ResultUtils extends Coroutines {
  protected ResultUtils() {
  }
}
