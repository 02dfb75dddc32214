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
}
