package unnamed;

import java.util.Objects;

/* Stand-in for kotlin.jvm.internal.Intrinsics' equality and null checks, as the decompiler outlined them. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean i(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /* Intrinsics.checkNotNullParameter's message for a null argument named name. */
    public static void checkNotNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /* A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /* An empty stack trace for exceptions that skip filling one in. */
    public static final StackTraceElement[] stackTrace = new StackTraceElement[0];

    /* CoroutineContext.plus. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext a, kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    /* ContextCompat.checkSelfPermission. */
    public static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /* ContextCompat.getColorStateList. */
    public static android.content.res.ColorStateList loadColorStateList(android.content.Context context, int id) {
        return context.getColorStateList(id);
    }

    /* EdgeToEdge.enable(activity) (androidx.activity), as the activities call it after their
       content is set: the window draws behind transparent status and navigation bars. */
    public static void initActivity(android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        window.setDecorFitsSystemWindows(false);
    }

    /** Compose's Modifier.graphicsLayer { } under the obfuscated callers' name F: the renderer turns, scales and shifts the view by it. */
    public static f83 F(ComposeModifier modifier, ValueCallback block) {
        return ModifierParts.chain(modifier, new ModifierParts.Kept("graphicsLayer", null, block));
    }

    /** Modifier.graphicsLayer(block) (the Compose stand-in's layer element). */
    public static f83 applyModifier(ComposeModifier modifier, ValueCallback block) {
        return ModifierParts.chain(modifier, new LayerBlock(block));
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) under the
     * obfuscated callers' name a (Compose stand-in): content takes the ContentScope, a Composer and
     * an int.
     */
    public static void a(ComposeModifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsLayout.BoxWithConstraints(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /**
     * Modifier.navigationBarsPadding() (the main tabs' tab bar keeps off the navigation bar). The
     * stand-in's views sit above the navigation bar already (no edge-to-edge drawing), so no inset is
     * added.
     */
    public static f83 padded(ComposeModifier modifier) {
        return ModifierParts.chain(modifier, EmptyModifier.INSTANCE);
    }

    /**
     * Modifier.navigationBarsPadding() under the name the home card's closing spacer uses (see
     * padded): no inset in the stand-in.
     */
    public static f83 insetPadding(ComposeModifier modifier) {
        return padded(modifier);
    }

    /** Modifier.statusBarsPadding() under the name the home card's column uses (see padded): no inset in the stand-in. */
    public static f83 wrap(ComposeModifier modifier) {
        return padded(modifier);
    }
}
