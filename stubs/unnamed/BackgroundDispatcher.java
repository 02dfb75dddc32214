package unnamed;

/** Name the decompiled callers use for {@link AppDispatchers} (Dispatchers.IO): same statics. */
public abstract class BackgroundDispatcher extends AppDispatchers {
  protected BackgroundDispatcher() {
  }
}
