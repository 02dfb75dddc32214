package unnamed;

/** Name the decompiled callers use for {@link ip0} (kotlin's CoroutineSingletons). */
public class CoroutineState extends ip0 {
  protected CoroutineState() {
  }
}
