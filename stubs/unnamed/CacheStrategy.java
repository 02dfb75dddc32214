package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/*
 * Stand-in for the CoroutineDispatchers of Coil's request defaults (DefaultRequestOptions'
 * interceptor, fetcher, decoder and transformation dispatchers) under the name ImageRequestKey types
 * them: a CoroutineDispatcher that hands every task on to a kotlinx dispatcher.
 */
public abstract class CacheStrategy extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    protected CacheStrategy(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
