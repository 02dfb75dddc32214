/*
 * Feature of type FPS_RANGE whose toString reports a fixed minimum and maximum of 60, next to a
 * static 30–30 Range.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends Feature {
    public static final Range FPS_RANGE = new Range<>(30, 30);
    public final byte minFps = 60;
    public final byte maxFps = 60;
    public final FeatureType type = FeatureType.FPS_RANGE;

    @Override
    public FeatureType type() {
        return type;
    }

    @Override
    public String toString() {
        return "FpsRangeFeature(minFps=" + (int) this.minFps + ", maxFps=" + (int) this.maxFps + ")";
    }
}
