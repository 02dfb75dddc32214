package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

/**
 * Stand-in for camera2 interop's DynamicRangeProfilesCompat implementation interface, under the
 * member names its pre-API-33 implementation (DynamicRangeSupport) gives it: a() unwraps the
 * platform profiles (null before API 33), b() is the set of supported dynamic ranges, c(range) the
 * ranges that may be captured together with range.
 */
public interface DynamicRangesImpl {
    DynamicRangeProfiles a();

    Set b();

    Set c(DynamicRange range);
}
