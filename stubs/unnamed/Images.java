package unnamed;

/**
 * Stand-in for Compose foundation's Image (part of the Compose stand-in): shows a painter (a
 * ResourcePainter, Drawable or Bitmap) in an ImageView described by contentDescription, scaled as
 * contentScale says when it is an ImageView scale type (else fitted); alignment and alpha are not
 * applied.
 */
public final class Images {
    private Images() {
    }

    public static void image(Object painter, String contentDescription, ComposeModifier modifier, Object alignment, Object contentScale, float alpha,
            Composer composer, int changed, int defaults) {
        EmittedNode node = composer.emitLeaf(0x1a9e, LayoutKind.IMAGE, modifier);
        IconComposables.show(node, painter);
        node.text = contentDescription;
        node.scale = contentScale instanceof android.widget.ImageView.ScaleType ? (android.widget.ImageView.ScaleType) contentScale : null;
    }
}
