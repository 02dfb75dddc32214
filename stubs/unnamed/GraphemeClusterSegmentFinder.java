package unnamed;

/*
 * Stand-in for Compose UI text's GraphemeClusterSegmentFinder (part of the Compose stand-in): finds
 * the grapheme cluster break after or before an offset of a text; subclasses say how.
 */
public abstract class GraphemeClusterSegmentFinder {
    public abstract int nextBreakInTarget(int offset);

    public abstract int previousBreakInTarget(int offset);
}
