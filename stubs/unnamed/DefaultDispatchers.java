package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for kotlinx-coroutines' Dispatchers.Default and Job factories under the name the
 * decompiled callers use; each member hands on to kotlinx-coroutines.
 */
public class DefaultDispatchers {
  public DefaultDispatchers() {
  }

  /** Dispatchers.Default: the shared pool for CPU work. */
  public static CoroutineDispatcher getDefault() {
    return Dispatchers.getDefault();
  }

  /** Job(): a new active Job with no parent. */
  public static CompletableJob newJob() {
    return JobKt.Job(null);
  }

  /** SupervisorJob(): a Job whose children fail without cancelling it. */
  public static CompletableJob supervisor() {
    return SupervisorKt.SupervisorJob(null);
  }
}
