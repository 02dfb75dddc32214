package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A value held in an atomic reference together with a lock; {@link #runSuspend} runs a block
 * against the slot in a coroutine scope.
 */
public final class AtomicSlot<T> {

  public final AtomicReference<T> slot = new AtomicReference<>(null);
  public final ed3 lock = new ed3();

  public static Object runSuspend(AtomicSlot<?> slot, ValueCallback block,
                                  Continuation continuation) {
    // Wraps slot and block in a CollectionLambda and runs it scoped with the caller's
    // continuation.
    return CoroutineScopes2.runScoped(
        new CollectionLambda(slot, block, null), continuation);
  }

}
