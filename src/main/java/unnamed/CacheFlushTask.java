/*
 * Runs one of three deferred actions against a TaskDeque, chosen by the kind byte fixed at
 * construction. Kind 0 writes the position and count as a pair through the deque's writer. Kind 1
 * calls remove with the position on the deque's pending collection while holding the deque's lock.
 * Any other kind writes the count as a code for the position. Write failures go to the deque's
 * fail method instead of being thrown, and every branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class CacheFlushTask extends NamedTask {
    /**
     * Chooses the branch in run: 0, 1, or anything else.
     */
    public final byte kind;
    public final TaskDeque owner2;
    public final int position;
    public final int count;

    public CacheFlushTask(String str, TaskDeque owner, int i, int i2, byte b) {
        super(str, true);
        this.kind = b;
        this.owner2 = owner;
        this.position = i;
        this.count = i2;
    }

    @Override
    public final long run() {
        switch (this.kind) {
            case 0:
                TaskDeque deque = this.owner2;
                int i = this.position;
                int i2 = this.count;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The third argument true is passed to writePair together with the position
                    // and count.
                    deque.writer.writePair(i, i2, true);
                } catch (IOException e) {
                    // An IOException fails the whole deque with 2 in both code slots instead of
                    // propagating, so run still returns normally.
                    deque.fail(2, 2, e);
                }
                return -1L;
            case 1:
                PushObserver frameAwaiter = this.owner2.pushObserver;
                int i3 = this.count;
                frameAwaiter.getClass();
                // A zero count throws a NullPointerException before anything is removed from the
                // pending collection.
                if (i3 == 0) {
                    throw null;
                }
                TaskDeque deque2 = this.owner2;
                // Synchronizing on the deque keeps this removal from interleaving with other code
                // that locks the same deque.
                synchronized (deque2) {
                    deque2.pending.remove(this.position);
                }
                return -1L;
            default:
                TaskDeque deque3 = this.owner2;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int i4 = this.position;
                    int i5 = this.count;
                    // A zero count reaches the throw below, and the NullPointerException it raises
                    // is not caught by the IOException handler.
                    if (i5 != 0) {
                        deque3.writer.writeCode(i4, i5);
                        return -1L;
                    }
                    throw null;
                } catch (IOException e2) {
                    deque3.fail(2, 2, e2);
                    return -1L;
                }
        }
    }
}
