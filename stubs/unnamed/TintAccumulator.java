package unnamed;

/** What the transforms of a TransformedValue work on: result starts as the stored value and each transform may replace it. */
public final class TintAccumulator {
    public Tint result;

    public TintAccumulator(Tint start) {
        this.result = start;
    }
}
