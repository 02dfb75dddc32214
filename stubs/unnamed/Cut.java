package unnamed;

/**
 * Stand-in for Guava's Cut: one end of a range, at an endpoint or unbounded
 * (RangeBound.NEGATIVE_INFINITY / POSITIVE_INFINITY). Cuts order by endpoint; the unbounded ones
 * sort before and after every other cut.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Cut implements Comparable {
    public final Comparable endpoint;

    protected Cut(Comparable endpoint) {
        this.endpoint = endpoint;
    }

    /** Whether a value at or past this cut lies on the range's side of it. */
    public abstract boolean covers(Comparable value);

    public abstract void appendLeft(StringBuilder sb);

    public abstract void appendRight(StringBuilder sb);

    public int compareBound(Cut other) {
        return compareTo(other);
    }

    @Override
    public int compareTo(Object other) {
        Cut that = (Cut) other;
        if (that == RangeBound.NEGATIVE_INFINITY) {
            return 1;
        }
        if (that == RangeBound.POSITIVE_INFINITY) {
            return -1;
        }
        return endpoint.compareTo(that.endpoint);
    }

    public Comparable endpoint() {
        return endpoint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Cut && compareTo(other) == 0;
    }
}
