package unnamed;

/**
 * Stand-in for the Compose runtime's state factories (part of the Compose stand-in), under the
 * name these callers use: the same as StateFactory (M is rememberUpdatedState, I mutableStateOf).
 */
public final class FloatMath {
    private FloatMath() {
    }

    /** Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static RectInfo toRect(RectF2 rect) {
        return new RectInfo(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Modifier.rotate under the name CommonUtils.kt uses: the stand-in draws nothing itself, so a
     * rotation leaves the shown views as they are.
     */
    public static ComposeModifier rotate(ComposeModifier modifier, float degrees) {
        return modifier;
    }

    public static ObservableState M(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }

    public static ObservableState I(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** mutableStateOf under the name StringSupplier's remember-initialiser calls. */
    public static ObservableState parse(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** CameraX's Logger.d under the name its callers use: a debug line. */
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** CameraX's Logger.e under the name its callers use: an error line with its cause. */
    public static void error(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }

    /* CameraX Logger.w. */
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
