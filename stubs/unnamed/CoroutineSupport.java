package unnamed;

/** Name the decompiled callers use for {@link Coroutines}: same static members. */
public class CoroutineSupport extends Coroutines {
  protected CoroutineSupport() {
  }

  /** The frame clock of a context (MonotonicFrameClock's monotonicFrameClock), the default one when none is set. */
  public static FrameClockSource frameClockOf(kotlin.coroutines.CoroutineContext context) {
    return FrameClocks.of(context);
  }
}
