package unnamed;

import kotlin.jvm.internal.PropertyReference0;

/**
 * kotlin.jvm.internal.PropertyReference0 under the name its subclasses extend (a bound property
 * reference without arguments: receiver, owner class, name, signature, flags).
 */
public abstract class PropertyReferenceBase extends PropertyReference0 {
    protected PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
