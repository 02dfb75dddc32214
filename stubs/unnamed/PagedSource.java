package unnamed;

import java.util.List;

/** Stand-in for a paging library's source: loads the entries after a key (null: from the start) and knows the total. */
public interface PagedSource {
    List load(Integer key);

    int totalCount();
}
