package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the setter side of kotlin.reflect.KMutableProperty0 under the name its callers
 * use: set() writes the property, and the reference is also a one-argument function.
 */
public interface PropertySetter extends Function1<Object, Object> {
    void set();
}
