/*
 * Holds two separate ValueSlot instances, both created with each holder.
 */
package unnamed;

public final class PairHolder {
   public final ValueSlot firstChannel = new ValueSlot();
   public final ValueSlot secondChannel = new ValueSlot();
}
