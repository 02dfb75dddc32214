/*
 * A stateless value type: every instance equals every other of the same class, and all share one
 * constant hash, so INSTANCE stands for them all.
 */
package unnamed;

public final class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    static {
        String value = ConstantStrings.VALUE;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && EmptySingleton.class == other.getClass()) {
            return true;
        }
        return false;
    }
}
