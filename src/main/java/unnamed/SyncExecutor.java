/*
 * Executor whose mode picks the behavior: mode 0 drops every task, and any other mode runs the
 * task at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncExecutor implements Executor {
   public final byte mode;

   public SyncExecutor(byte mode) {
      this.mode = mode;
   }

   private final void dispatch(Runnable runnable) {
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         break;
      default:
         runnable.run();
      }
   }
}
