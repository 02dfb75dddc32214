package unnamed;

/**
 * Stand-in for camera2 interop's DynamicRangeProfilesCompat: the dynamic ranges a camera supports,
 * answered by its implementation (DynamicRangeSupport.INSTANCE before API 33: SDR only).
 */
public final class DynamicRangesCompat {
    public final DynamicRangesImpl impl;

    public DynamicRangesCompat(DynamicRangesImpl impl) {
        this.impl = impl;
    }

}
