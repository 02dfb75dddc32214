/*
 * Produces a ValueResolver from a coroutine context, an int and an overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface Factory extends ValueResolver {
    public ValueResolver create(CoroutineContext context, int i, BufferOverflow view);
}
