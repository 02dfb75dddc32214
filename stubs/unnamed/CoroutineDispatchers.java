package unnamed;

/** Name the decompiled callers use for the holder of Dispatchers.Default's instance. */
public final class CoroutineDispatchers {
  public static final SchedulerDispatcher DEFAULT = new SchedulerDispatcher();

  private CoroutineDispatchers() {
  }
}
