package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Name the decompiled callers use for the base of kotlinx-coroutines' scheduler-backed
 * dispatchers (Dispatchers.Default's and Dispatchers.IO's classes): a CoroutineDispatcher. The
 * concrete ones are {@link AppDispatchers} (IO) and {@link SchedulerDispatcher} (Default).
 */
public abstract class DispatchScope extends CoroutineDispatcher {
  protected DispatchScope() {
  }
}
