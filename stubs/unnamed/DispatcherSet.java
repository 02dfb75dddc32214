package unnamed;

/** Name the decompiled callers use for {@link AppDispatchers} (Dispatchers.IO): same statics. */
public abstract class DispatcherSet extends AppDispatchers {
  protected DispatcherSet() {
  }
}
