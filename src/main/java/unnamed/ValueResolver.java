/*
 * Single-method callback taking a FlowCollector and a Continuation and returning an arbitrary
 * Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueResolver {
    public Object resolve(final FlowCollector collector, final Continuation scope);
}
