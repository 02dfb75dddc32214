package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for kotlinx-coroutines' Job helpers (JobKt) under the name the callers use. Every
 * member hands on to kotlinx-coroutines.
 */
public final class Jobs {
  private Jobs() {
  }

  /** CoroutineContext.job: the context's Job (throws when it has none). */
  public static Job jobOf(CoroutineContext context) {
    return JobKt.getJob(context);
  }

  /** Same as {@link #jobOf}. */
  public static Job getJob(CoroutineContext context) {
    return JobKt.getJob(context);
  }

  /** Job.cancelAndJoin(): cancels the job and suspends until it has ended. */
  public static Object cancelAndJoin(Job job, Continuation continuation) {
    return JobKt.cancelAndJoin(job, continuation);
  }

  /** Job.join(): suspends until the job has ended. */
  public static Object join(Job job, Continuation continuation) {
    return job.join(continuation);
  }

  /** CoroutineContext.isActive: whether the context's Job (if any) is active. */
  public static boolean isActive(CoroutineContext context) {
    return JobKt.isActive(context);
  }

  /** CoroutineContext.cancel(cause): cancels the context's Job, if any. */
  public static void cancel(CoroutineContext context, CancellationException cause) {
    JobKt.cancel(context, cause);
  }

  /** Job.invokeOnCompletion(onCancelling, invokeImmediately = true, handler). */
  public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, Function1 handler) {
    return job.invokeOnCompletion(onCancelling, true, handler);
  }
}
