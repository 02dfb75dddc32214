/*
 * Picks the Kotlin reflection factory once, when the class loads, and builds ClassReference
 * objects for Java classes.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
    public static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory factory = null;

        // The full implementation is loaded by name; if it is absent, cannot be instantiated or
        // has the wrong type, the plain ReflectionFactory is used instead.
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available, the plain factory is used instead
        }

        FACTORY = factory != null ? factory : new ReflectionFactory();
    }

    public static ClassReference newKotlinClass(Class jClass) {
        FACTORY.getClass();
        // A new ClassReference is made on each call, none are cached.
        return new ClassReference(jClass);
    }
}
