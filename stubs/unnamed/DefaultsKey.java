package unnamed;

/**
 * Stand-in for the shared key object DefaultsHolder exposes as DEFAULT (a Kotlin object of the
 * libraries the app was built with, whose members nobody calls): one instance that marks the
 * defaults, compared by identity.
 */
public final class DefaultsKey {
    public static final DefaultsKey INSTANCE = new DefaultsKey();

    private DefaultsKey() {
    }

    @Override
    public String toString() {
        return "DefaultsKey";
    }
}
