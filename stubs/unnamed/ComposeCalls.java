package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Compose runtime (part of the Compose stand-in): calls the invoke method of a
 * lambda object of any of the app's function types (Action, ValueCallback, SuspendFunction2,
 * ComposableLambda, kotlin's FunctionN, ...) by its arity, so that the stand-in does not depend on
 * which of the many names a caller gave its lambda type.
 */
final class ComposeCalls {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private ComposeCalls() {
    }

    static Object call(Object fn, Object... args) {
        if (fn == null) {
            return null;
        }
        Method method = find(fn.getClass(), args.length);
        if (method == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " has no invoke taking " + args.length + " arguments");
        }
        try {
            return method.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when fn has an invoke method taking arity arguments. */
    static boolean callable(Object fn, int arity) {
        return fn != null && find(fn.getClass(), arity) != null;
    }

    private static Method find(Class<?> type, int arity) {
        String key = type.getName() + "/" + arity;
        Method cached = CACHE.get(key);
        if (cached != null) {
            return cached;
        }
        Method best = null;
        for (Class<?> c = type; c != null && best == null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals("invoke") || m.getParameterCount() != arity || Modifier.isStatic(m.getModifiers())) {
                    continue;
                }
                boolean allObjects = true;
                for (Class<?> p : m.getParameterTypes()) {
                    allObjects &= p == Object.class;
                }
                if (best == null || allObjects) {
                    best = m;
                }
            }
        }
        if (best == null) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals("invoke") && m.getParameterCount() == arity && !Modifier.isStatic(m.getModifiers())) {
                    best = m;
                    break;
                }
            }
        }
        if (best != null) {
            best.setAccessible(true);
            CACHE.put(key, best);
        }
        return best;
    }
}
