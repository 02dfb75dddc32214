package unnamed;

/**
 * A NodeBase that carries a Source. kindSet is passed straight to NodeBase.
 */
public final class SizedNode extends NodeBase {

    public final Source source;

    public SizedNode(int kindSet, Source source) {
        super(kindSet);
        this.source = source;
    }
}
