package unnamed;

/** Name the decompiled callers use for {@link ip0} (kotlin's CoroutineSingletons). */
public class SuspendState extends ip0 {
  protected SuspendState() {
  }
}
