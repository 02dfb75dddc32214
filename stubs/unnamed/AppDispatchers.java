package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands in for kotlinx-coroutines' Dispatchers.IO (and the other dispatchers read off it) under
 * the name the decompiled callers use. It is itself a CoroutineDispatcher that hands every task on
 * to Dispatchers.IO; its fields name the dispatchers the callers read from it. IoDispatcher,
 * BackgroundDispatcher and DispatcherSet are other names of it (subclasses, never made).
 */
public class AppDispatchers extends DispatchScope {
  public static final AppDispatchers INSTANCE = new AppDispatchers();
  public static final AppDispatchers instance = INSTANCE;
  public static final AppDispatchers app = INSTANCE;
  public static final AppDispatchers shared = INSTANCE;
  public static final AppDispatchers background = INSTANCE;
  /** Dispatchers.Main, whose field immediate is Dispatchers.Main.immediate. */
  public static final MainDispatchers main = MainDispatchers.main;

  /** Dispatchers.IO: the pool for blocking work. */
  public final CoroutineDispatcher io = Dispatchers.getIO();
  public final CoroutineDispatcher dispatcher = io;
  /** Dispatchers.Main.immediate. */
  public final MainCoroutineDispatcher immediate = MainDispatchers.main.immediate;
  /** Dispatchers.Main.immediate as Coil's interceptor dispatcher (ImageRequestKey's memoryCache default). */
  public final PrimaryStrategy memory = new PrimaryStrategy();
  /** The empty context: joined to another, it leaves that one as it is. */
  public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

  protected AppDispatchers() {
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return io.isDispatchNeeded(context);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    io.dispatch(context, block);
  }

  @Override
  public String toString() {
    return "Dispatchers.IO";
  }
}
