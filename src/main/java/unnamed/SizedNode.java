package unnamed;

/**
 * A NodeBase that carries a ParsableByteBuffer. kindSet is passed straight to NodeBase.
 */
public final class SizedNode extends NodeBase {

    public final ParsableByteBuffer source;

    public SizedNode(int kindSet, ParsableByteBuffer source) {
        super(kindSet);
        this.source = source;
    }
}
