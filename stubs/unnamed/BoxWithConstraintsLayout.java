package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for Compose foundation's BoxWithConstraints (part of the Compose stand-in): a box whose
 * content (a composable lambda taking a ContentScope, a Composer and an int) reads the largest
 * height it may take. Without measuring, that is the height of the ComposeView once laid out, else
 * the height of the display, in dp.
 */
public final class BoxWithConstraintsLayout {
    private BoxWithConstraintsLayout() {
    }

    public static void BoxWithConstraints(ComposeModifier modifier, Object contentAlignment, Object content, Composer composer, int changed,
            int defaults) {
        View host = composer.host;
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        int heightPx = host.getHeight() > 0 ? host.getHeight() : metrics.heightPixels;
        final float maxHeight = heightPx / metrics.density;
        ContentScope scope = () -> maxHeight;
        composer.emitContainer(0x5b0c, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content, scope);
    }
}
