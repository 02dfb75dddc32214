package unnamed;

import com.google.common.collect.Ordering;

/* Guava's Ordering under the obfuscated name track selection gives it; a() is reverse(). */
public final class pk3 extends Ordering<Object> {
    private final java.util.Comparator<Object> comparator;

    public pk3(java.util.Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }

    public pk3 a() {
        return new pk3(comparator.reversed());
    }
}
