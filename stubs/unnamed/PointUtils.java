package unnamed;

/**
 * Stand-in for Compose UI's stringResource (part of the Compose stand-in), under the name these
 * callers use: the string of a resource id (formatted with the given arguments), from the
 * composition's context.
 */
public final class PointUtils {
    private PointUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context().getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return composer.context().getString(id, formatArgs);
    }

    public static String getString(int id, Composer composer) {
        return composer.context().getString(id);
    }
}
