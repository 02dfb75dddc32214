package unnamed;

/**
 * Stand-in for Compose foundation's BackgroundNode (part of the Compose stand-in), as its outline
 * lookup reads it: the shape it draws (resolver) and the outline last made from that shape for
 * the node's size, layout direction and density (resolved), which DispatchingFunction kind 5
 * recomputes under read observation.
 */
public final class ContentBinder {
    public final ShapeData resolver;
    public uo1 resolved;

    public ContentBinder(ShapeData resolver) {
        this.resolver = resolver;
    }
}
