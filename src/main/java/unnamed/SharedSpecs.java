/*
 * Two shared Spec instances, each built from its own singleton factory.
 */
package unnamed;

public abstract class SharedSpecs {
   public static final Spec defaultSpec = new Spec(DefaultSpecFactory.INSTANCE);
   public static final Spec alternateSpec = new Spec(AlternateSpecFactory.INSTANCE);
}
