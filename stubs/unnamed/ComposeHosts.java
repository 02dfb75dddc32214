package unnamed;

/**
 * Stand-in for the Compose runtime's Recomposer entry points (part of the Compose stand-in): how
 * the ComposeView stand-in (package androidx.compose.ui.platform) drives its Composer.
 */
public final class ComposeHosts {
    private ComposeHosts() {
    }

    /** Sets the root content of composer (a lambda taking a Composer and an int) and composes it. */
    public static void setContent(Composer composer, Object content) {
        composer.setContent(content);
    }

    public static void dispose(Composer composer) {
        composer.dispose();
    }

    /** Calls content (a lambda taking a Composer and an int). */
    public static Object invoke(Object content, Composer composer, int changed) {
        return ComposeCalls.call(content, composer, changed);
    }

    /** The texts the composition of composer shows, in order. */
    public static java.util.List<CharSequence> texts(Composer composer) {
        return composer.texts();
    }

    /**
     * Compose's Updater.set: gives value to the node being emitted (setter says which property; the
     * stand-in tells them apart by the value: a measure policy or a modifier changes the view,
     * local maps and key hashes have nothing to show).
     */
    public static void set(Object setter, Composer composer, Object value) {
        composer.applyToNode(value);
    }
}
