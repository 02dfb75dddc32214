package unnamed;

import java.lang.reflect.Modifier;

/*
 * Stand-in for Gson's ReflectionHelper: helper is its shared instance; it tells anonymous and
 * non-static local classes, which Gson does not bind.
 */
public final class ReflectionHelper {
    public static final ReflectionHelper helper = new ReflectionHelper();

    private ReflectionHelper() {
    }

    public boolean isAnonymousOrNonStaticLocal(Class<?> clazz) {
        return !Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
