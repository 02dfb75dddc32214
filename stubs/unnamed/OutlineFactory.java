package unnamed;

/**
 * Stand-in for the shape lookup of a Compose node (SwitchFunction2 kind 4): SHAPE_KEY is the
 * composition local holding the OutlineProvider; resolveShape gives its shape or the fallback.
 */
public final class OutlineFactory {
    public static final ProvidedKey SHAPE_KEY = new ProvidedKey("LocalShapeProvider");
    /** The rectangle shape: its outline is the whole size. */
    public static final ShapeData RECTANGLE = new ShapeData() {
        @Override
        public uo1 createOutline(long size, PopupAlignment layoutDirection, nz0 density) {
            return new RectShape(new RectF2(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
        }
    };

    /** A named key a node looks a value up by. */
    public static final class ProvidedKey {
        public final String name;

        public ProvidedKey(String name) {
            this.name = name;
        }
    }

    private OutlineFactory() {
    }

    public static ShapeData resolveShape(OutlineProvider provider, ShapeData fallback) {
        if (provider == null) {
            return fallback;
        }
        ShapeData shape = provider.shape();
        return shape != null ? shape : fallback;
    }
}
