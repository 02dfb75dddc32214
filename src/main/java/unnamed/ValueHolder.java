/*
 * Abstract base class holding one final value set at construction.
 */
package unnamed;

public abstract class ValueHolder {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
