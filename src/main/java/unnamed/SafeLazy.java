/*
 * Computes a value lazily through a compare-and-swap on field X instead of a lock. Once X is set,
 * readers return it directly. Otherwise the initializer runs; the first thread to swap in its
 * result wins and drops the initializer. Several threads may run the initializer at the same time,
 * and the losing threads return the winner's value.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements td2, Serializable {
    public static final long VALUE_OFFSET;
    public volatile Action initializer;
    // Holds the value; looked up by this name for the atomic offset below.
    public volatile Object X;

    static {
        try {
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SafeLazy.class.getDeclaredField("X"));
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from the field lookup leave the static initializer
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    public SafeLazy(Action initializer) {
        this.initializer = initializer;
        this.X = UninitializedValue.UNINITIALIZED;
    }

    @Override
    public final Object getValue() {
        Object value = this.X;
        UninitializedValue uninitializedValue = UninitializedValue.UNINITIALIZED;
        if (value != uninitializedValue) {
            return value;
        }
        Action initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            // After a failed swap, the loop retries only while X still reads UNINITIALIZED; once
            // another thread has stored a value, the loop exits and X is returned.
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, VALUE_OFFSET, uninitializedValue, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, VALUE_OFFSET) == uninitializedValue);
        }
        return this.X;
    }

    @Override
    public final String toString() {
        return this.X != UninitializedValue.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
