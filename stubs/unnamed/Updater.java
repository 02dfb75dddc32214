package unnamed;

/**
 * Stand-in for the Compose runtime's Updater (part of the Compose stand-in): set gives a value to
 * the node being emitted; the key-hash steps have nothing to change on a plain view. ht1 is the
 * same under its obfuscated name.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeHosts.set(setter, composer, value);
    }

    /** Sets the key hash on a new node; the view has no key hash, so the node is left as is. */
    public static void applyKeyHash(Composer composer) {
        ComposeHosts.set(null, composer, composer.compoundKeyHash);
    }

    public static void finishKeyHash(Composer composer) {
        ComposeHosts.set(null, composer, composer.compoundKeyHash);
    }

    public static void endComposition(Composer composer) {
        ComposeHosts.set(null, composer, composer.compoundKeyHash);
    }
}
