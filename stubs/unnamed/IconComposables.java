package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Compose material's Icon (part of the Compose stand-in): shows a painter (a
 * ResourcePainter, Drawable, Bitmap or ImageBitmap (gd)) in an ImageView described by contentDescription, in
 * its tint (bit 8 of defaults: the content colour, LocalContentColor; none where that is unspecified).
 * IconHelper and Icons are the same under their callers' names.
 */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Object painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        EmittedNode node = composer.emitLeaf(0x1c0, LayoutKind.IMAGE, modifier);
        show(node, painter);
        node.text = contentDescription;
        node.tint = (defaults & 8) != 0 ? TextComposables.contentColor(composer) : ComposeRenderer.argb(tint);
    }

    public static void icon(Object painter, String contentDescription, ComposeModifier modifier, long tint, Composer composer, int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Sets what node's ImageView shows from painter. */
    static void show(EmittedNode node, Object painter) {
        node.imageResource = 0;
        node.bitmap = null;
        node.drawable = null;
        if (painter instanceof ResourcePainter) {
            node.imageResource = ((ResourcePainter) painter).id;
        } else if (painter instanceof Drawable) {
            node.drawable = (Drawable) painter;
        } else if (painter instanceof Bitmap) {
            node.bitmap = (Bitmap) painter;
        } else if (painter instanceof gd) {
            node.bitmap = ((gd) painter).a;
        } else if (painter instanceof Integer) {
            node.imageResource = (Integer) painter;
        }
    }
}
