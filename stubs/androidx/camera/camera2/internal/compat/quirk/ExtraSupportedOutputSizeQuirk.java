package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;
import android.util.Size;

/**
 * Stand-in for CameraX's ExtraSupportedOutputSizeQuirk: the Moto E5 Play's camera takes output
 * sizes its stream configuration map does not list; they are added for the private format (34).
 * Applies only on that model.
 */
public final class ExtraSupportedOutputSizeQuirk implements Quirk {
    public static boolean load() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL);
    }

    public Size[] getExtraSupportedResolutions(int format) {
        if (format == 34) {
            return new Size[]{new Size(1440, 1080), new Size(960, 720)};
        }
        return new Size[0];
    }
}
