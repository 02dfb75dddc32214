package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the version counter of DataStore's SingleProcessCoordinator (an atomicfu AtomicInt):
 * value is the atomic integer, starting at 0, that the coordinator reads and increments.
 */
public final class CounterState {
    public final AtomicInteger value = new AtomicInteger(0);
}
