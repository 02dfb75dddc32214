package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for the kotlinx.coroutines.Dispatchers object under the name the decompiled callers
 * use: {@code primary} is the object itself, io and dispatcher are Dispatchers.IO.
 */
public final class Dispatchers2 {
  public static final Dispatchers primary = Dispatchers.INSTANCE;
  public static final CoroutineDispatcher io = Dispatchers.getIO();
  public static final CoroutineDispatcher dispatcher = io;

  private Dispatchers2() {
  }
}
