package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for CameraX's ImageCapturePixelHDRPlusQuirk: on Pixel 2 and 3 phones HDR+ changes the
 * still capture unless zero-shutter-lag is set explicitly. Applies only on those models.
 */
public final class ImageCapturePixelHDRPlusQuirk implements Quirk {
    private static final List<String> MODELS = Arrays.asList("Pixel 2", "Pixel 2 XL", "Pixel 3", "Pixel 3 XL");

    public static boolean load() {
        return "google".equalsIgnoreCase(Build.BRAND) && MODELS.contains(Build.MODEL);
    }
}
