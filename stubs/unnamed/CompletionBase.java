package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlinx-coroutines' JobNode (a completion handler a Job runs when it ends): a
 * Function1 of the cause, so it can be given to Job.invokeOnCompletion, that hands the cause on to
 * onCompletion. isInvokeOnce says whether the node runs its handler at most once.
 */
public abstract class CompletionBase implements Function1<Throwable, Unit> {
  protected CompletionBase() {
  }

  public abstract boolean isInvokeOnce();

  public abstract void onCompletion(Throwable cause);

  @Override
  public final Unit invoke(Throwable cause) {
    onCompletion(cause);
    return Unit.INSTANCE;
  }
}
