package unnamed;

import android.util.Size;

/**
 * Stand-in for CameraX's SurfaceConfig.ConfigSize: the size tier a stream's resolution falls in.
 * X is the fixed size a tier stands for (the feature-combination tiers), null for the open tiers.
 */
public enum kt4 {
    VGA(0, null),
    S720P_16_9(1, new Size(1280, 720)),
    PREVIEW(2, null),
    S1080P_4_3(3, new Size(1440, 1080)),
    S1080P_16_9(4, new Size(1920, 1080)),
    S1440P_4_3(5, new Size(1920, 1440)),
    UHD(6, new Size(3840, 2160)),
    RECORD(7, null),
    MAXIMUM(8, null),
    ULTRA_MAXIMUM(9, null),
    NOT_SUPPORT(10, null);

    public final int id;
    public final Size X;

    kt4(int id, Size size) {
        this.id = id;
        this.X = size;
    }
}
