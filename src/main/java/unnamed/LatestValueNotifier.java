/*
 * Passes the newest value of a shared AtomicReference to a ValueConsumer on an Executor, merging
 * bursts of versioned updates into one run. The lock guards the version and the scheduled flag. At
 * most one run is pending or active, so only that run touches lastValue.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueNotifier implements Runnable {
    public static final Object UNSET;
    public final AtomicBoolean active;
    public final ValueConsumer consumer;
    public final AtomicReference source;
    public final Executor executor;
    public Object lastValue;
    public int lastVersion;
    public boolean scheduled;

    static {
        UNSET = new Object();
    }

    public LatestValueNotifier(AtomicReference atomicReference, Executor executor, ValueConsumer consumer) {
        this.active = new AtomicBoolean(true);
        this.lastValue = UNSET;
        // Starting at -1 lets version 0 count as new on the first schedule call.
        this.lastVersion = -1;
        this.scheduled = false;
        this.source = atomicReference;
        this.executor = executor;
        this.consumer = consumer;
    }

    public final void schedule(int capturedVersion) {
        synchronized (this) {
            if (!active.get()) {
                return;
            }
            if (capturedVersion <= lastVersion) {
                return;
            }
            lastVersion = capturedVersion;
            // A run that is already pending or looping picks up the new version through its
            // recheck, so no second submission is needed.
            if (scheduled) {
                return;
            }
            scheduled = true;
        }

        try {
            this.executor.execute(this);
        } catch (Throwable e) {
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object next;
        int capturedVersion;
        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }

            next = source.get();
            capturedVersion = lastVersion;
        }

        while (true) {
            if (!Objects.equals(lastValue, next)) {
                lastValue = next;
                // The consumer is called outside the lock, and only with values that differ from
                // the last delivered one; an error goes to its failure side.
                if (next instanceof ErrorValue) {
                    consumer.b(((ErrorValue) next).error);
                } else {
                    consumer.accept(next);
                }
            }

            synchronized (this) {
                // A version recorded while the consumer ran means the reference may hold newer
                // data, so it is read again rather than ending.
                if (capturedVersion != lastVersion && active.get()) {
                    next = source.get();
                    capturedVersion = lastVersion;
                    continue;
                }

                scheduled = false;

                return;

            }
        }
    }
}
