package unnamed;

/**
 * Pairs a Left with a Boxing; both fields are final and not checked for null.
 */
public final class ResultPair {
    public final Left first;
    public final Boxing second;

    public ResultPair(Left left, Boxing boxing) {
        this.first = left;
        this.second = boxing;
    }
}
