package unnamed;

import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;

/**
 * Stands in for kotlin.jvm.internal.PropertyReference (the base of compiled property references:
 * receiver, owner class, name, signature, flags) under the name its subclass extends. supported is
 * the reference's synthetic-Java-property flag (flags bit 2); reflected() is the computed
 * reflection object (the reference itself when kotlin-reflect is absent).
 */
public abstract class SyntheticPropertyBase extends PropertyReference implements ab2 {
    public final boolean supported;

    protected SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.supported = (flags & 2) == 2;
    }

    protected ab2 reflected() {
        return (ab2) compute();
    }

    @Override
    public KProperty.Getter getGetter() {
        return ((KProperty) getReflected()).getGetter();
    }
}
