/*
 * Base class for tasks that carry a name and a repeatable flag. Subclasses supply run, which
 * returns a long. toString returns the name, and lastRunTime starts at -1.
 */
package unnamed;

public abstract class NamedTask {
   public TaskOwner owner;
   public final String name;
   public final boolean repeatable;
   public long lastRunTime;

   @Override
   public final String toString() {
      return this.name;
   }

   public abstract long run();

   public NamedTask(String name, boolean repeatable) {
      this.name = name;
      this.repeatable = repeatable;
      this.lastRunTime = -1L;
   }
}
