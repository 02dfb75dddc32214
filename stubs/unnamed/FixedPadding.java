package unnamed;

/**
 * Compose foundation's PaddingValues(start, top, end, bottom) under the name CommonUtils.kt makes
 * it with (part of the Compose stand-in): a PaddingValues.
 */
public final class FixedPadding extends PaddingValues {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
