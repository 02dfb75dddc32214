package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Stand-in for Compose foundation's BoxWithConstraints (part of the Compose stand-in): a box whose
 * content (a composable lambda taking a ContentScope, a Composer and an int) reads the largest
 * height and width it may take. Without measuring, that is the size its modifier fixes, else the
 * size of the ComposeView once laid out, else the size of the display, in dp.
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
        // A size the box's own modifier fixes bounds its content, as in Compose (the outermost size on an axis wins).
        boolean[] set = new boolean[2];
        for (ComposeModifier element : ModifierParts.elements(modifier)) {
            if (element instanceof ModifierParts.Size) {
                ModifierParts.Size s = (ModifierParts.Size) element;
                widthPx = set[0] || Float.isNaN(s.width) ? widthPx : Math.round(s.width * metrics.density);
                heightPx = set[1] || Float.isNaN(s.height) ? heightPx : Math.round(s.height * metrics.density);
                set[0] |= s.fillWidth || !Float.isNaN(s.width);
                set[1] |= s.fillHeight || !Float.isNaN(s.height);
            }
        }
        final float maxHeight = heightPx / metrics.density;
        final float maxWidth = widthPx / metrics.density;
        Scope scope = new Scope(maxHeight, maxWidth, km0.pack(0, widthPx, 0, heightPx), new Scale(metrics.density, 1f));
        composer.emitContainer(0x5b0c, LayoutKind.BOX, modifier == null ? EmptyModifier.INSTANCE : modifier, content, scope);
    }

    /**
     * The content's scope: the largest height and width in dp (ContentScope), and the same as
     * constraints in pixels at the display's density (BoxWithConstraintsScope).
     */
    static final class Scope implements ContentScope, BoxWithConstraintsScope {
        private final float maxHeight;
        private final float maxWidth;
        private final long constraints;
        private final Scale density;

        Scope(float maxHeight, float maxWidth, long constraints, Scale density) {
            this.maxHeight = maxHeight;
            this.maxWidth = maxWidth;
            this.constraints = constraints;
            this.density = density;
        }

        @Override
        public float maxSize() {
            return maxHeight;
        }

        @Override
        public float maxWidth() {
            return maxWidth;
        }

        @Override
        public long getConstraints() {
            return constraints;
        }

        @Override
        public nz0 density() {
            return density;
        }

        @Override
        public float getMaxWidth() {
            return maxWidth;
        }

        @Override
        public float getMaxHeight() {
            return maxHeight;
        }
    }
}
