package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for Compose foundation's BoxWithConstraints (part of the Compose stand-in): a box whose
 * content (a composable lambda taking a ContentScope, a Composer and an int) reads the largest
 * height and width it may take. Without measuring, that is the size of the ComposeView once laid
 * out, else the size of the display, in dp.
 */
public final class BoxWithConstraintsLayout {
    private BoxWithConstraintsLayout() {
    }

    public static void BoxWithConstraints(ComposeModifier modifier, Object contentAlignment, Object content, Composer composer, int changed,
            int defaults) {
        View host = composer.host;
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        int heightPx = host.getHeight() > 0 ? host.getHeight() : metrics.heightPixels;
        int widthPx = host.getWidth() > 0 ? host.getWidth() : metrics.widthPixels;
        final float maxHeight = heightPx / metrics.density;
        final float maxWidth = widthPx / metrics.density;
        ContentScope scope = new ContentScope() {
            @Override
            public float maxSize() {
                return maxHeight;
            }

            @Override
            public float maxWidth() {
                return maxWidth;
            }
        };
        composer.emitContainer(0x5b0c, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content, scope);
    }
}
