package unnamed;

/** Stand-in for an oval outline (Compose's generic outline of an oval): data is its bounds. */
public final class OvalShape extends uo1 {
    public final RectF2 data;

    public OvalShape(RectF2 data) {
        this.data = data;
    }

    @Override
    public RectF2 bounds() {
        return data;
    }
}
