package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a paging library's cursor over the loaded entries: offset is the index of the first
 * entry shown; scrollBy moves it within the loaded range.
 */
public final class LayoutCursor {
    public final List<PageEntry> entries = new ArrayList<>();
    public final List<ScrollTarget> targets = new ArrayList<>();
    public int offset;

    public int indexOf(ScrollTarget target) {
        int index = targets.indexOf(target);
        return index < 0 ? offset : index;
    }

    public void scrollBy(int delta) {
        offset = Math.max(0, Math.min(entries.size(), offset + delta));
    }

    /** The loaded entries from index from on. */
    public List<PageEntry> entriesFrom(int from) {
        return new ArrayList<>(entries.subList(Math.max(0, Math.min(entries.size(), from)), entries.size()));
    }
}
