package unnamed;

/** Name the decompiled callers use for {@link ip0} (kotlin's CoroutineSingletons). */
public class SuspendState extends ip0 {
  protected SuspendState() {
  }

  /** Whether the suspension this state stands for is in force (a playback watcher's check). */
  public boolean active;
}
