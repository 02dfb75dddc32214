package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for kotlinx-coroutines' builder functions (BuildersKt, CoroutineScopeKt, SupervisorKt)
 * and kotlin's ResultKt under the names the decompiled callers use (this one and its subclasses
 * CoroutineScopes2, CoroutineLauncher, CoroutineHelpers, ResultUtils). Every member hands on to
 * kotlinx-coroutines or kotlin-stdlib. A launch takes the Kotlin default mask as its last
 * argument, as launch$default does: bit 1 leaves the context empty, bit 2 the start DEFAULT.
 */
public class Coroutines {
  protected Coroutines() {
  }

  /** launch$default: starts block in scope and returns its Job. */
  public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2 block, int defaultMask) {
    if ((defaultMask & 1) != 0) {
      context = EmptyCoroutineContext.INSTANCE;
    }
    if ((defaultMask & 2) != 0) {
      start = CoroutineStart.DEFAULT;
    }
    return BuildersKt.launch(scope, context, start, block);
  }

  /** Same as {@link #launch}, under another name the callers use. */
  public static Job launchJob(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2 block, int defaultMask) {
    return launch(scope, context, start, block, defaultMask);
  }

  /** Same as {@link #launch}, under another name the callers use. */
  public static Job launchDefault(CoroutineScope scope, CoroutineContext context,
      CoroutineStart start, Function2 block, int defaultMask) {
    return launch(scope, context, start, block, defaultMask);
  }

  /** CoroutineScope.cancel(cause): cancels the scope's Job and so every child in it. */
  public static void cancel(CoroutineScope scope, CancellationException cause) {
    CoroutineScopeKt.cancel(scope, cause);
  }

  /** Job.cancel(cause), null-safe on the job. */
  public static void j(Job job, CancellationException cause) {
    if (job != null) {
      job.cancel(cause);
    }
  }

  /** CoroutineScope.isActive: whether the scope's Job is still active. */
  public static boolean isActive(CoroutineScope scope) {
    return CoroutineScopeKt.isActive(scope);
  }

  /** CoroutineScope(context): a scope on the context, given a Job when it has none. */
  public static CoroutineScopeHolder2 create(CoroutineContext context) {
    return new ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
  }

  /** Same as {@link #create}, under another name the callers use. */
  public static CoroutineScopeHolder2 createScope(CoroutineContext context) {
    return create(context);
  }

  /** Same as {@link #create}, under another name the callers use. */
  public static CoroutineScopeHolder2 scopeOf(CoroutineContext context) {
    return create(context);
  }

  /** SupervisorJob(): a Job whose children fail without cancelling it. */
  public static CompletableJob supervisorJob() {
    return SupervisorKt.SupervisorJob(null);
  }

  /**
   * coroutineScope(block): runs the suspend block in a child scope of the caller and suspends
   * until it and all its children end.
   */
  public static Object l(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  /** Same as {@link #l}. */
  public static Object await(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  /** Same as {@link #l}. */
  public static Object runScoped(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  /** Same as {@link #l}. */
  public static Object scoped(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  /** withContext(context, block): runs the suspend block on the context and returns its result. */
  public static Object runIn(CoroutineContext context, Function2 block, Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  /** Same as {@link #runIn}. */
  public static Object withContext(CoroutineContext context, Function2 block,
      Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  /** Same as {@link #runIn}. */
  public static Object withDispatcher(CoroutineContext context, Function2 block,
      Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  /** Same as {@link #runIn}. */
  public static Object runWithContext(CoroutineContext context, Function2 block,
      Continuation continuation) {
    return BuildersKt.withContext(context, block, continuation);
  }

  /** ResultKt.throwOnFailure: rethrows the exception a failed result holds. */
  public static void throwOnFailure(Object result) {
    if (result instanceof Result.Failure) {
      throw sneaky(((Result.Failure) result).exception);
    }
  }

  /** withTimeout(millis, block): the block's result, or TimeoutCancellationException after millis. */
  public static Object withTimeout(long millis, Function2 block, Continuation continuation) {
    return kotlinx.coroutines.TimeoutKt.withTimeout(millis, block, continuation);
  }

  /** The check emitAll makes first: a collector that already failed (ThrowingCollector) rethrows. */
  public static void ensureActive(kotlinx.coroutines.flow.FlowCollector collector) {
    kotlinx.coroutines.flow.FlowKt.ensureActive(collector);
  }

  /**
   * The caller's context elements, less its job and dispatcher: what a block run on another
   * dispatcher carries over (CoroutineTask kind 22).
   */
  public static kotlin.coroutines.CoroutineContext elementOf(kotlin.coroutines.CoroutineContext context) {
    return context.minusKey(kotlinx.coroutines.Job.Key).minusKey(kotlin.coroutines.ContinuationInterceptor.Key);
  }

  /** A value as a state holder (a MutableState of it), as a handle keeps its session's state. */
  public static ObservableState wrapValue(Object value) {
    return new ObservableState(value);
  }

  /** Result.exceptionOrNull on a boxed result: the failure's exception, else null. */
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
    throw (T) error;
  }

  static final class ContextScope implements CoroutineScopeHolder2 {
    private final CoroutineContext context;

    ContextScope(CoroutineContext context) {
      this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
      return context;
    }

    @Override
    public String toString() {
      return "CoroutineScope(coroutineContext=" + context + ")";
    }
  }
}
