package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stand-in for the holder of sun.misc.Unsafe that the app's copy of kotlinx.coroutines' job
 * nodes reads (TerminalNode): a is the VM's Unsafe instance, taken from its theUnsafe field.
 */
public final class sm {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private sm() {
    }
}
