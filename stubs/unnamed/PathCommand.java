package unnamed;

/**
 * Stand-in for Compose UI's vector PathNode (part of the Compose stand-in), under the name some
 * callers use: the same as PathSegment.
 */
public abstract class PathCommand extends PathSegment {
    protected PathCommand(int flags) {
        super(flags);
    }
}
