package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for Compose material's progress indicators (part of the Compose stand-in): an
 * indeterminate CircularProgressIndicator shown as an Android ProgressBar; colours and stroke are
 * not drawn.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** circular under the name MediaPreviewsKt calls it. */
    public static void show(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
    public static void circular(ComposeModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        EmittedNode node = composer.emitLeaf(0x6a3c, LayoutKind.VIEW, modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.viewFactory = (kotlin.jvm.functions.Function1<Object, Object>) context -> {
            ProgressBar bar = new ProgressBar((Context) context);
            bar.setIndeterminate(true);
            return bar;
        };
    }

    /**
     * Determinate CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor,
     * gapSize): a ProgressBar filled to progress() (0..1, clamped) in color over trackColor, read
     * again each time the tree is applied; stroke width and gap are not drawn.
     */
    public static void determinate(Action progress, ComposeModifier modifier, long color, float strokeWidth, long trackColor,
            float gapSize, Composer composer, int changed) {
        EmittedNode node = composer.emitLeaf(0x6a3d, LayoutKind.VIEW, modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.viewFactory = (kotlin.jvm.functions.Function1<Object, Object>) context -> {
            ProgressBar bar = new ProgressBar((Context) context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(false);
            bar.setMax(1000);
            return bar;
        };
        node.viewUpdate = (kotlin.jvm.functions.Function1<Object, Object>) view -> {
            ProgressBar bar = (ProgressBar) view;
            float value = ((Number) progress.invoke()).floatValue();
            bar.setProgress(Math.round(Math.max(0f, Math.min(1f, value)) * 1000f));
            if (color != 0L) {
                bar.setProgressTintList(android.content.res.ColorStateList.valueOf(ColorValue.toArgb(color)));
            }
            if (trackColor != 0L) {
                bar.setProgressBackgroundTintList(android.content.res.ColorStateList.valueOf(ColorValue.toArgb(trackColor)));
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
