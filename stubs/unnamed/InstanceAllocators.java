package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stands in for Gson's UnsafeAllocator: makes an instance of a class without calling a constructor (sun.misc.Unsafe.allocateInstance). */
public final class InstanceAllocators {
    public static final InstanceAllocators INSTANCE = new InstanceAllocators();

    private InstanceAllocators() {
    }

    public Object allocate(Class type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocateInstance.invoke(unsafe, type);
    }
}
