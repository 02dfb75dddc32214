package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

/**
 * Supports exactly one range, p91.d, and reports no dynamic range profiles.
 */
public final class DynamicRangeSupport implements DynamicRangesImpl {
    public static final DynamicRangesCompat INSTANCE = new DynamicRangesCompat(new DynamicRangeSupport());

    @Override
    public final DynamicRangeProfiles a() {
        return null;
    }

    @Override
    public final Set c(DynamicRange range) {
        boolean supported = DynamicRange.SDR.equals(range);
        // Any other range is reported through eu1.r; the same singleton set is returned either
        // way.
        eu1.r("DynamicRange is not supported: " + range, supported);
        return supportedRanges;
    }

    public static final Set supportedRanges = Collections.singleton(DynamicRange.SDR);

    @Override
    public final Set b() {
        return supportedRanges;
    }
}
