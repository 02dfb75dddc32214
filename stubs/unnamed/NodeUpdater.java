package unnamed;

/**
 * Stand-in for the Compose runtime's Updater (part of the Compose stand-in), under the name some
 * callers use: set gives a value to the node being emitted.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeHosts.set(setter, composer, value);
    }

    /** Ends the setters that run on a new node only (ComposeNodeUpdater.finishSetup). */
    public static void applyPending(Composer composer) {
        ComposeNodeUpdater.finishSetup(composer);
    }

    /** The key-hash step between SetCompositeKeyHash and SetModifier (ht1.F), under the name CommonUtils.kt uses. */
    public static void reconcile(Composer composer) {
        Updater.applyKeyHash(composer);
    }

    /** The key-hash step between SetCompositeKeyHash and SetModifier, under the name RouteScreen uses. */
    public static void commitKeyHash(Composer composer) {
        Updater.applyKeyHash(composer);
    }
}
