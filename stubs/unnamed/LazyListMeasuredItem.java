package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's LazyListMeasuredItem (part of the Compose stand-in): the
 * placeables of one lazy list item and its offset along the list's main axis (crossAxisOffset
 * across it); place puts each placeable there in the list's placement block (placeRelative).
 */
public class LazyListMeasuredItem {
    public final List<pq3> placeables;
    public final boolean isVertical;
    public int offset;
    public int crossAxisOffset;

    public LazyListMeasuredItem(List<pq3> placeables, boolean isVertical) {
        this.placeables = placeables;
        this.isVertical = isVertical;
    }

    public void place(oq3 scope) {
        for (pq3 placeable : placeables) {
            if (isVertical) {
                oq3.g(scope, placeable, crossAxisOffset, offset);
            } else {
                oq3.g(scope, placeable, offset, crossAxisOffset);
            }
        }
    }
}
