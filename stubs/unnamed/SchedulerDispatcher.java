package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Name the decompiled callers use for Dispatchers.Default's class: a dispatcher that hands every
 * task on to kotlinx-coroutines' Dispatchers.Default. {@link CoroutineDispatchers#DEFAULT} is the
 * one instance.
 */
public final class SchedulerDispatcher extends DispatchScope {
  private final CoroutineDispatcher delegate = Dispatchers.getDefault();

  SchedulerDispatcher() {
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return delegate.isDispatchNeeded(context);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    delegate.dispatch(context, block);
  }

  @Override
  public String toString() {
    return "Dispatchers.Default";
  }
}
