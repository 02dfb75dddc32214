package unnamed;

import java.util.List;

/** Where a list query's items come from: fetch() gives the current items each time it is called. */
public interface QuerySource {
    List fetch();
}
