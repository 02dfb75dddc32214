package unnamed;

/**
 * Compose runtime state factories under the obfuscated name their callers use (part of the
 * Compose stand-in): I is mutableStateOf, M rememberUpdatedState (as StateFactory).
 */
public final class np1 {
    private np1() {
    }

    public static ObservableState I(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState M(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    /** CameraX Logger.d. */
    public static void h(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
