package unnamed;

/**
 * Stand-in for the Compose runtime's Updater (part of the Compose stand-in), under the name some
 * callers use: set gives a value to the node being emitted.
 */
public final class ComposeNodeUpdater {
    private ComposeNodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeHosts.set(setter, composer, value);
    }

    /** Ends the setters that run on a new node only; nothing to do for a plain view. */
    public static void finishSetup(Composer composer) {
    }

    /** AndroidX ViewTreeLifecycleOwner.get: the owner set on view or its nearest ancestor view, or null. */
    public static LifecycleOwner findLifecycleOwner(android.view.View view) {
        Object tag = OpenCvLoader.findViewTreeTag(view, com.idixee.badge.R.id.view_tree_lifecycle_owner);
        return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
    }
}
