/*
 * BaseThreadProvider that always returns the thread given at construction.
 */
package unnamed;

public final class ThreadProvider extends BaseThreadProvider {
   public final Thread thread;

   @Override
   public final Thread getThread() {
      return this.thread;
   }

   public ThreadProvider(Thread thread) {
      this.thread = thread;
   }
}
