package unnamed;

/**
 * Compose runtime state factories under the obfuscated name their callers use (part of the
 * Compose stand-in): I is mutableStateOf, M rememberUpdatedState (as StateFactory), d LazyRow.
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

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) ({@link LazyListBuilder#lazyRow}):
     * the stand-in neither scrolls nor keeps a list state and lays the items out without gaps, so
     * the settings other than the modifier, the content padding and the content have nothing to
     * act on.
     */
    public static void d(ComposeModifier modifier, Object state, PaddingValues contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content,
            Composer composer, int changed) {
        LazyListBuilder.lazyRow(modifier, contentPadding, content, composer);
    }

    /** CameraX Logger.d. */
    public static void h(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /** Whether a drag delta is too small to count as a move (under half a pixel). */
    public static boolean A(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
