/*
 * Pairs an atomic reference, initially null, with a Mutex for waiters.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SlotHolder {
    public final AtomicReference reference = new AtomicReference(null);

    public final Mutex waiters = new Mutex();
}
