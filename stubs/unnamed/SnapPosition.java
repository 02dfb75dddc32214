package unnamed;

/**
 * Stand-in for Compose foundation's SnapPosition (part of the Compose stand-in): where in the
 * layout a snapped item rests. START puts the item's leading edge at the layout's leading edge
 * (after the content padding before it).
 */
public interface SnapPosition {
    SnapPosition START = (layoutSize, itemSize, beforePadding, afterPadding, index, itemCount) -> 0;

    /** The offset (px) from the layout's start at which item index rests when snapped. */
    int position(int layoutSize, int itemSize, int beforePadding, int afterPadding, int index, int itemCount);
}
