package unnamed;

/**
 * Stand-in for Compose UI's vector PathNode (part of the Compose stand-in): one command of a vector
 * path, with the flags its subclass passes (2 for the curves that use them). PathCommand is the
 * same under another caller's name.
 */
public abstract class PathSegment {
    public final int flags;

    protected PathSegment(int flags) {
        this.flags = flags;
    }
}
