/*
 * Coroutine that, when woken with a state, unparks the thread it was built with, so that thread
 * can continue if it is parked.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ThreadWakeContinuation extends CoroutineBase {
   public final Thread thread;
   public final Waiter waiter;

   public ThreadWakeContinuation(CoroutineContext context, Thread thread, Waiter waiter) {
      super(context, true);
      this.thread = thread;
      this.waiter = waiter;
   }

   @Override
   public final void wakeUp(Object state) {
      Thread current = Thread.currentThread();
      Thread thread = this.thread;
      // only unpark when completing from another thread
      if (!RuntimeChecks.areEqual(current, thread)) {
         LockSupport.unpark(thread);
      }
   }
}
