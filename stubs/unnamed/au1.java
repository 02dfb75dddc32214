package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under its obfuscated name. b(method) is the
 * generated dynamicMethod; method is the MethodToInvoke ordinal plus one, as R8 left it
 * (1 get memoized is-initialized, 2 set it, 3 build message info, 4 new mutable instance,
 * 5 new builder, 6 default instance, 7 parser). i() registers a message class's default instance,
 * d() calls a generated accessor through reflection. unknownFields holds fields the schema does
 * not know.
 */
public abstract class au1 extends o1 {
    private static final Map<Class<?>, au1> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public abstract Object b(int method);

    /** The registered default instance of cls, or null when none is registered yet. */
    public static au1 defaultInstanceOf(Class<?> cls) {
        return DEFAULT_INSTANCES.get(cls);
    }

    public static void i(Class<?> cls, au1 defaultInstance) {
        DEFAULT_INSTANCES.put(cls, defaultInstance);
    }

    /** GeneratedMessageLite.invokeOrDie: the accessor's result; its own failure is rethrown as is. */
    public static Object d(Method method, Object receiver) {
        try {
            return method.invoke(receiver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
