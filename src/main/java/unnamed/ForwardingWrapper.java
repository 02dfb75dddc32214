/*
 * Concrete subclass that only hands its delegate to the ForwardingBase constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
   public ForwardingWrapper(Delegate delegate) {
      super(delegate);
   }
}
