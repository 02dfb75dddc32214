package unnamed;

/**
 * A grab-bag name the decompiler gave to several library classes (part of the Compose stand-in):
 * the Compose Arrangement constants that column and row measure policies take, the SideEffect and
 * LaunchedEffect composables, rememberCoroutineScope, and the empty stack trace that lightweight cancellation exceptions install. The
 * class stays open because DefaultBase extends it.
 */
public class BaseHandler2 {
    /** Arrangement.Start, the default horizontal arrangement of a Row. */
    public static final HorizontalArrangement START = Arrangements.START;
    public static final HorizontalArrangement g = Arrangements.START;
    public static final HorizontalArrangement rowArrangement = Arrangements.START;

    /** Arrangement.Top, the default vertical arrangement of a Column. */
    public static final VerticalArrangement TOP = Arrangements.TOP;
    public static final VerticalArrangement topArrangement = Arrangements.TOP;
    public static final VerticalArrangement columnArrangement = Arrangements.TOP;

    /** The empty stack trace installed instead of capturing one. */
    public static final StackTraceElement[] stackTrace = j5.v;

    public BaseHandler2() {
    }

    /** SideEffect { action }: runs action after each composition that reaches it. */
    public static void sideEffect(Action action, Composer composer) {
        ComposeEffects.side(composer, action);
    }

    /** rememberCoroutineScope's scope: coroutines on the main thread until cancelled. */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(Composer composer) {
        return ComposeEffects.mainScope();
    }

    /** rememberCoroutineScope under the name CommonUtils.kt uses. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launched(composer, key, block);
    }

    /** LaunchedEffect(key1, key2) { block }: runs again when either key changes. */
    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        ComposeEffects.launched(composer, java.util.Arrays.asList(key1, key2), block);
    }

    /** Material 3 TextButtonTokens: a disabled label is onSurface at 38%. */
    public static final ColorRoles disabledTextToken = ColorRoles.OnSurface;
    public static final float disabledTextAlpha = 0.38f;

    /** The cursor's loaded entries from offset on (SwitchLambda2 kind 21; the two null arguments are unused filters). */
    public static java.util.List collect(LayoutCursor cursor, Object after, int offset, Object before) {
        return cursor.entriesFrom(offset);
    }
}
