package unnamed;

/**
 * Stand-in for Compose UI's stringResource (part of the Compose stand-in).
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** The string resource id, from the composition's context. */
    public static String stringResource(int id, Composer composer) {
        return composer.context().getString(id);
    }
}
