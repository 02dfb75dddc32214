package unnamed;

/** Stand-in for Compose UI's Outline.Rectangle as a path is built from it: data is the rectangle. */
public final class RectShape extends uo1 {
    public final RectF2 data;

    public RectShape(RectF2 data) {
        this.data = data;
    }

    @Override
    public RectF2 bounds() {
        return data;
    }
}
