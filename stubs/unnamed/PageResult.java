package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a paging library's load result: the entries and the total count. */
public final class PageResult {
    public final List entries;
    public final int totalCount;

    public PageResult(List entries, int totalCount) {
        this.entries = Collections.unmodifiableList(entries);
        this.totalCount = totalCount;
    }
}
