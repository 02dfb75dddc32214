package unnamed;

/** Name the decompiled callers use for {@link Coroutines} (throwOnFailure): same statics. */
public class ResultChecks extends Coroutines {
  protected ResultChecks() {
  }
}
