package unnamed;

/** Name the decompiled callers use for {@link Failures} (kotlin's throw helpers): same statics. */
public class NothingErrors extends Failures {
  protected NothingErrors() {
  }
}
