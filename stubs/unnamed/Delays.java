package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stands in for kotlinx-coroutines' DelayKt under the name the callers use. */
public class Delays {
  protected Delays() {
  }

  /** delay(millis): suspends the coroutine for millis without blocking the thread. */
  public static Object delay(long millis, Continuation continuation) {
    return DelayKt.delay(millis, continuation);
  }
}
