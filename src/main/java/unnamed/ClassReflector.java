/*
 * ReflectedClass for a given class; construction can throw NoSuchMethodException.
 */
package unnamed;

public final class ClassReflector extends ReflectedClass {
    public ClassReflector(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
