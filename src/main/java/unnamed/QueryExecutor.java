package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Runs list queries: queryList keeps, in order, the items of a list that pass a filter. */
public class QueryExecutor {
    public List queryList(Function1<Object, Boolean> filter, List items) {
        List result = new ArrayList();
        for (Object item : items) {
            // A query without a filter keeps every item.
            if (filter == null || Boolean.TRUE.equals(filter.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
