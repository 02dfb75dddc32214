package unnamed;

/** What a list query runs against: its executor (collections), which ListQueryLambda requires. */
public class QueryOwner {
    public final QueryExecutor collections;

    public QueryOwner(QueryExecutor collections) {
        this.collections = collections;
    }
}
