package unnamed;

/**
 * Stand-in for Compose UI's graphicsLayer { block } modifier element and its GraphicsLayerScope
 * (part of the Compose stand-in): the block (a lambda taking the scope) sets alpha, scale and
 * translation on a LayerBlock.Values when apply runs it; the stand-in's renderer does not draw
 * layers: it gives the view the alpha, and the other values are there for the views that apply them.
 */
public final class LayerBlock extends ModifierParts.Element {
    public final ValueCallback block;

    public LayerBlock(ValueCallback block) {
        this.block = block;
    }

    /** Runs the block on fresh values and returns them. */
    public Values apply() {
        Values values = new Values();
        block.invoke(values);
        return values;
    }

    /** The GraphicsLayerScope: what a layer block may set. */
    public static final class Values {
        public float alpha = 1.0F;
        public float scaleX = 1.0F;
        public float scaleY = 1.0F;
        public float translationX;
        public float translationY;
        public float rotationZ;
        public boolean clip;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerBlock && ((LayerBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
