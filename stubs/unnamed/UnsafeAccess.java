package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * The JVM's sun.misc.Unsafe, as the atomic field updates of kotlin/kotlinx classes reach it in
 * these decompiled callers (field offsets, compare-and-swap, volatile reads and writes).
 * INSTANCE and UNSAFE are the same object.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;
    public static final Unsafe INSTANCE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        INSTANCE = UNSAFE;
    }

    private UnsafeAccess() {
    }

    /** The object field at offset of target (protobuf-lite's UnsafeUtil.getObject, arguments swapped as its callers pass them). */
    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    /** Stores value in the object field at offset of target (protobuf-lite's UnsafeUtil.putObject). */
    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
