package unnamed;

import android.os.Looper;

/* CameraX's Threads helpers under the decompiled name: checkMainThread throws off the main thread. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    private static final android.os.Handler MAIN = new android.os.Handler(Looper.getMainLooper());

    /** Runs the task on the main thread later (CameraX's mainThreadExecutor().execute). */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Compose foundation's Float.coerceToTarget (the lazy list's animated scroll to an item): the
     * value limited to target in target's direction; a zero target gives 0.
     */
    public static float stepToward(float value, float target) {
        if (target == 0.0f) {
            return 0.0f;
        }
        return target > 0.0f ? Math.min(value, target) : Math.max(value, target);
    }

    /**
     * Compose foundation's snap fling step (AnimationScope.consumeDelta in SnapFlingBehavior's
     * decay and target animations): scrolls by delta through the ScrollScope, reports what was
     * used to onAnimationStep, and stops the animation when the scroll fell more than half a pixel
     * short (the list reached its end).
     */
    public static void applyDelta(FlowState scope, FloatAnimation scrollScope, ValueCallback onAnimationStep, float delta) {
        float consumed = scrollScope.consume(delta);
        onAnimationStep.invoke(consumed);
        if (Math.abs(delta - consumed) > 0.5f) {
            scope.cancel();
        }
    }

    /**
     * A row of a media list (the app's, under this class name; ContentRunner's other kinds restart
     * it): renderRow(media, selected, onClick, onToggle) shows the media's name and format and a
     * mark of whether it is selected; a click on the row runs onClick, one on the mark onToggle.
     */
    public static void renderRow(SavedMedia media, boolean selected, Action onClick, Action onToggle, ot1 composer, int changed) {
        composer.startRestartGroup(0x4a6f11);
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 8f, 16f, 8f),
                new ModifierParts.Click(onClick, onClick != null));
        composer.emitContainer(0x4a6f12, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            TextComposables.text(media.resourceId + "." + media.format, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null,
                    0L, 2, true, 1, 1, null, inner, 0, 0, 0);
            HomeScreen.button(selected ? "\u2713" : "\u25cb", onToggle, onToggle != null, inner);
            return null;
        });
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentRunner(media, selected, onClick, onToggle, changed, (byte) 1);
        }
    }

    /** The cache page of the main tabs (app code): MainPages.CacheScreen. */
    public static void CacheScreen(com.oblarel.badge.BadgeApp app, Action onBack, Composer composer, int changed) {
        MainPages.CacheScreen(app, onBack, composer, changed);
    }

    /** The settings page of the main tabs (app code): MainPages.SettingsScreen. */
    public static void SettingsScreen(AppStore appStore, String version, long versionCode, boolean updateAvailable, ValueCallback onUpdateResult,
            Action onBack, ValueCallback navigate, Composer composer, int changed) {
        MainPages.SettingsScreen(appStore, version, versionCode, updateAvailable, onUpdateResult, onBack, navigate, composer, changed);
    }

    /** The language page of the main tabs (app code): LanguageScreen.LanguageScreen. */
    public static void LanguageScreen(com.oblarel.badge.BadgeApp app, Long operation, Action onBack, Composer composer, int changed) {
        unnamed.LanguageScreen.LanguageScreen(app, operation, onBack, composer, changed);
    }
}
