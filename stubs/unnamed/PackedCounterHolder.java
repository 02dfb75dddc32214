package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a library's shared subscription slot: counter packs the slot's generation in bits
 * 27 to 30 and the number of live subscribers below; a subscriber leaving the generation it joined
 * takes one off (SwitchLambda2 kind 2).
 */
public final class PackedCounterHolder {
    public final AtomicInteger counter = new AtomicInteger();

    /** Joins the current generation; the generation is returned for the leave step. */
    public int join() {
        while (true) {
            int value = counter.get();
            if (counter.compareAndSet(value, value + 1)) {
                return value >>> 27 & 15;
            }
        }
    }

    /** Starts a new generation with no subscribers. */
    public void nextGeneration() {
        while (true) {
            int value = counter.get();
            int generation = (value >>> 27 & 15) + 1 & 15;
            if (counter.compareAndSet(value, generation << 27)) {
                return;
            }
        }
    }
}
