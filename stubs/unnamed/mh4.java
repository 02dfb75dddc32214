package unnamed;

/**
 * Stand-in for Compose UI's stringResource (part of the Compose stand-in), under the obfuscated
 * callers' name.
 */
public final class mh4 {
    private mh4() {
    }

    /** The string resource id, from the composition's context. */
    public static String S(int id, Composer composer) {
        return composer.context().getString(id);
    }

    /** stringResource(id, formatArgs): the string resource id formatted with formatArgs. */
    public static String T(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }
}
