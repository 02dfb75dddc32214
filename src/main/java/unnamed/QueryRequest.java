package unnamed;

/** A list query: its options (the filter the items are queried by). */
public class QueryRequest {
    public final QueryOptions options;

    public QueryRequest(QueryOptions options) {
        this.options = options;
    }
}
