package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A process-wide once flag: the first compareAndSet(false, true) wins (SwitchFunction2 kind 1). */
public final class OneShot {
    public static final AtomicBoolean fired = new AtomicBoolean(false);

    private OneShot() {
    }
}
