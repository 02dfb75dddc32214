/*
 * Zero-argument Action that, each time it runs, fetches a fresh list from source and hands it with
 * the request's filter to the owner's collections executor, returning that query result.
 */
package unnamed;

import java.util.List;

public final class ListQueryLambda extends kotlin.jvm.internal.Lambda<Object> implements Action {
    public final QueryOwner owner;

    public final QuerySource source;

    public final QueryRequest request;

    public ListQueryLambda(final QueryOwner owner, final QuerySource source, final QueryRequest request) {
        super(0);
        this.owner = owner;
        this.source = source;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        final QueryExecutor executor = this.owner.collections;
        executor.getClass();
        final List list = this.source.fetch();
        return executor.queryList(this.request.options.filter, list);
    }
}
