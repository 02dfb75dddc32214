package unnamed;

/*
 * Compose UI's Density under the obfuscated callers' name (part of the Compose stand-in): a
 * ContentProvider (DensityInfo), so it may be passed where those are asked for. a() is the
 * density, b0() the font scale, r0(dp) the whole pixels of dp (roundToPx), q(dp) the dp as a text unit (sp) and
 * z(textUnit) an sp text unit back in dp.
 */
public interface nz0 extends ContentProvider {
    float a();

    float b0();

    long q(float dp);

    float z(long textUnit);

    /** roundToPx: the whole pixels of dp (Integer.MAX_VALUE for an infinite size). */
    default int r0(float dp) {
        float px = dp * a();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** roundToPx under its readable name. */
    default int roundToPx(float dp) {
        return r0(dp);
    }

    /** toPx: dp in pixels. */
    default float h0(float dp) {
        return dp * a();
    }

    /** toDp: pixels in dp. */
    default float V(float px) {
        return px / a();
    }

    /** toSp: pixels as an sp text unit. */
    default long N(float px) {
        return q(px / a());
    }

    /** Density.toDp(Int): px pixels in dp. */
    default float toDp(int px) {
        return px / a();
    }
}
