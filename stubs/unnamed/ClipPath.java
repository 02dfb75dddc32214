package unnamed;

/**
 * The draw block SwitchFunction2 kind 4 hands to drawWith (kind 15): draws the content clipped to
 * path. The stand-in draws nothing itself, so it keeps the path and node for the drawer.
 */
public final class ClipPath {
    public final PathHolder path;
    public final Object node;
    public final byte kind;

    public ClipPath(PathHolder path, Object node, byte kind) {
        this.path = path;
        this.node = node;
        this.kind = kind;
    }
}
