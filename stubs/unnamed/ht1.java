package unnamed;

/**
 * Stand-in for the Compose runtime's Updater (part of the Compose stand-in), under the obfuscated
 * callers' name: J is set, F the key-hash step.
 */
public final class ht1 {
    private ht1() {
    }

    public static void J(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void F(Composer composer) {
        Updater.applyKeyHash(composer);
    }
}
