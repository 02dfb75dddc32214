package unnamed;

import kotlinx.coroutines.NonCancellable;

/** Stands in for kotlinx.coroutines.NonCancellable under the name the callers use. */
public final class UncancellableContext {
  public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

  private UncancellableContext() {
  }
}
