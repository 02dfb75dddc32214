package unnamed;

/* Stand-in for Compose foundation's PaddingValuesImpl: fixed start, top, end and bottom padding in dp (a PaddingValues). */
public final class FixedInsets extends PaddingValues {
    public FixedInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
