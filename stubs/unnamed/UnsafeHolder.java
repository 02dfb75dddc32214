package unnamed;

import sun.misc.Unsafe;

/**
 * The same sun.misc.Unsafe as UnsafeAccess, under the name FinishingState uses.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
