package unnamed;

/**
 * Stand-in for the Compose runtime's key-hash setter (part of the Compose stand-in), under the
 * name these callers use.
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHosts.set(setter, composer, keyHash);
    }
}
