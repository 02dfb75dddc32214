package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx-coroutines' main dispatcher (Dispatchers.Main) under the name the
 * decompiled callers use. They read its immediate form as the field {@code immediate}; both hand
 * on to kotlinx-coroutines-android's main-looper dispatcher.
 */
public final class MainDispatchers extends MainCoroutineDispatcher {
  public static final MainDispatchers main = new MainDispatchers();
  public static final MainDispatchers dispatcher = main;

  /** Dispatchers.Main.immediate: runs at once when already on the main thread. */
  public final MainCoroutineDispatcher immediate;

  private MainDispatchers() {
    this.immediate = Dispatchers.getMain().getImmediate();
  }

  @Override
  public MainCoroutineDispatcher getImmediate() {
    return immediate;
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return Dispatchers.getMain().isDispatchNeeded(context);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    Dispatchers.getMain().dispatch(context, block);
  }

  @Override
  public String toString() {
    return "Dispatchers.Main";
  }
}
