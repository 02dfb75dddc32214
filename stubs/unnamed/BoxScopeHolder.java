package unnamed;

/**
 * Stand-in for Compose foundation's BoxScopeInstance (part of the Compose stand-in), under the
 * name MediaPreviewsKt uses: align places a child of a Box by an alignment. The stand-in's
 * renderer does not measure or place, so the alignment is kept on the chain as an element.
 */
public final class BoxScopeHolder implements el4 {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    private BoxScopeHolder() {
    }

    public f83 align(ComposeModifier modifier, Object alignment) {
        return ModifierParts.chain(modifier, new Align(alignment));
    }

    /**
     * matchParentSize: the child takes the Box's size once the other children are measured; the
     * stand-in does not measure, so it fills the Box.
     */
    public f83 matchParentSize(ComposeModifier modifier) {
        return SizeModifiers.fillMaxSize(modifier, 1.0f);
    }

    /** The alignment a child asked its Box for. */
    public static final class Align extends ModifierParts.Element {
        public final Object alignment;

        Align(Object alignment) {
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Align && java.util.Objects.equals(((Align) other).alignment, alignment);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(alignment);
        }
    }
}
