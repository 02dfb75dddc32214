package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/*
 * Stand-in for the media library's SlidingPercentile: weighted samples kept up to a total weight,
 * the oldest dropped first; getPercentile gives the value at a fraction of the sorted weight.
 */
public class SlidingPercentile {
    /* One sample. */
    public static final class Sample {
        public final int index;
        public final int weight;
        public final float value;

        Sample(int index, int weight, float value) {
            this.index = index;
            this.weight = weight;
            this.value = value;
        }
    }

    public final int maxWeight;
    public final Object samples = new ArrayList<Sample>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    @SuppressWarnings("unchecked")
    private ArrayList<Sample> list() {
        return (ArrayList<Sample>) samples;
    }

    public void addSample(int weight, float value) {
        if (sortOrder != 1) {
            Collections.sort(list(), (a, b) -> Integer.compare(a.index, b.index));
            sortOrder = 1;
        }
        list().add(new Sample(nextIndex++, weight, value));
        totalWeight += weight;
        while (totalWeight > maxWeight && !list().isEmpty()) {
            Sample oldest = list().get(0);
            int excess = totalWeight - maxWeight;
            if (oldest.weight <= excess) {
                totalWeight -= oldest.weight;
                list().remove(0);
            } else {
                // The library's SlidingPercentile trims the oldest sample by lowering its weight
                // in place and reuses up to five removed samples. This stub puts a new Sample in
                // its place instead, which leaves the same weights and total.
                list().set(0, new Sample(oldest.index, oldest.weight - excess, oldest.value));
                totalWeight -= excess;
            }
        }
    }

    public float getPercentile(float percentile) {
        if (sortOrder != 0) {
            Collections.sort(list(), (a, b) -> Float.compare(a.value, b.value));
            sortOrder = 0;
        }
        float desired = percentile * totalWeight;
        int accumulated = 0;
        for (Sample sample : list()) {
            accumulated += sample.weight;
            if (accumulated >= desired) {
                return sample.value;
            }
        }
        return list().isEmpty() ? Float.NaN : list().get(list().size() - 1).value;
    }
}
