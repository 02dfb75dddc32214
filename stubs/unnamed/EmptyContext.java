package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stands in for kotlin.coroutines.EmptyCoroutineContext under the name the callers use. */
public final class EmptyContext {
  public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

  private EmptyContext() {
  }
}
