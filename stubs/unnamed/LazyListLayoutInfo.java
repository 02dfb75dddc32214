package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Compose foundation's LazyListLayoutInfo as the beyond-bounds state reads it: the
 * visible items in order, the extra (beyond-bounds) item count, the viewport's start and end, the
 * main-axis item size and the spacing between items.
 */
public class LazyListLayoutInfo {
    public final List visibleItems = new ArrayList();
    public int extraItemCount;
    public int viewportStart;
    public int viewportEnd;
    public int mainAxisItemSize;
    public int mainAxisSpacing;
}
