package unnamed;

import kotlin.jvm.functions.Function1;

/** A list query's options: the filter an item must pass (a predicate answering a Boolean). */
public class QueryOptions {
    public final Function1<Object, Boolean> filter;

    public QueryOptions(Function1<Object, Boolean> filter) {
        this.filter = filter;
    }
}
