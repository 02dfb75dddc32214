package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Parallel arrays of values and jobs of a fixed size, together with a cursor.
 */
public final class JobBatch {
    public int cursor;
    public final CoroutineContext parent;

    public final Object[] values;
    public final ThreadContextElement[] jobs;

    /**
     * Both arrays have the given size; slots start null and cursor at 0.
     */
    public JobBatch(int size, CoroutineContext parent) {
        this.parent = parent;
        this.values = new Object[size];
        this.jobs = new ThreadContextElement[size];
    }
}
