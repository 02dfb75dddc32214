package unnamed;

import com.google.common.collect.Ordering;

/* Guava's reversed natural Ordering under its obfuscated name (Y): smaller values rank higher. */
public final class wd3 extends Ordering<Comparable> {
    public static final wd3 Y = new wd3();

    private wd3() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Comparable left, Comparable right) {
        return right.compareTo(left);
    }
}
