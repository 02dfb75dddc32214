package unnamed;

/** Name the decompiled callers use for {@link Coroutines}: same static members (exceptionOrNull, ...). */
public class Results extends Coroutines {
  protected Results() {
  }
}
