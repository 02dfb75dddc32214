package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

/**
 * Supports exactly one range, p91.d, and reports no dynamic range profiles.
 */
public final class DynamicRangeSupport implements t91 {
    public static final ys0 INSTANCE = new ys0(new DynamicRangeSupport(), (byte) 13);

    @Override
    public final DynamicRangeProfiles a() {
        return null;
    }

    @Override
    public final Set c(p91 range) {
        boolean supported = p91.d.equals(range);
        // Any other range is reported through eu1.r; the same singleton set is returned either
        // way.
        eu1.r("DynamicRange is not supported: " + range, supported);
        return supportedRanges;
    }

    public static final Set supportedRanges = Collections.singleton(p91.d);

    @Override
    public final Set b() {
        return supportedRanges;
    }
}
