package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's LazyGridMeasuredItem (part of the Compose stand-in): the
 * placeables of one lazy grid cell at its position (x, y) in the grid; place puts each placeable
 * there in the grid's placement block (placeRelative).
 */
public class LazyGridMeasuredItem {
    public final List<pq3> placeables;
    public int x;
    public int y;

    public LazyGridMeasuredItem(List<pq3> placeables) {
        this.placeables = placeables;
    }

    public void place(oq3 scope) {
        for (pq3 placeable : placeables) {
            oq3.g(scope, placeable, x, y);
        }
    }
}
