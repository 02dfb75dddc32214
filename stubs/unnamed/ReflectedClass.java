package unnamed;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the library helper that reflects on a class: it keeps the class and its no-argument
 * constructor, which it looks up at once (NoSuchMethodException when the class has none).
 */
public class ReflectedClass {
    public final Class<?> type;
    public final Constructor<?> constructor;

    public ReflectedClass(Class<?> type) throws NoSuchMethodException {
        this.type = type;
        this.constructor = type.getDeclaredConstructor();
        this.constructor.setAccessible(true);
    }
}
