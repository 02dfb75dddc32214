package unnamed;

/**
 * Stand-in for Compose's CacheDrawScope as SwitchFunction2 kind 4 builds its clip in it: the
 * density (getScale), the node being drawn (its packed size and layout direction) and drawWith,
 * which hands back the draw block the cache keeps for drawing content.
 */
public final class MeasureRequest implements nz0 {
    /** The size and layout direction of what is drawn. */
    public static final class DrawNode {
        private final long size;
        private final PopupAlignment layoutDirection;

        public DrawNode(long size, PopupAlignment layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public PopupAlignment getLayoutDirection() {
            return layoutDirection;
        }
    }

    public final DrawNode node;
    private final Scale density;
    /** The block drawWith gave, drawn for each frame. */
    public Object drawBlock;

    public MeasureRequest(DrawNode node, Scale density) {
        this.node = node;
        this.density = density;
    }

    public float getScale() {
        return density.a();
    }

    public Object drawWith(Object block) {
        this.drawBlock = block;
        return block;
    }

    @Override
    public float a() {
        return density.a();
    }

    @Override
    public float b0() {
        return density.b0();
    }

    @Override
    public long q(float dp) {
        return density.q(dp);
    }

    @Override
    public float z(long textUnit) {
        return density.z(textUnit);
    }
}
