package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stands in for kotlinx-coroutines' Dispatchers under its obfuscated name: X is the IO dispatcher
 * the callers run file and repository loads on (withContext(iv0.X, ...)).
 */
public final class iv0 {
  public static final CoroutineDispatcher X = Dispatchers.getIO();

  private iv0() {
  }
}
