package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for CameraX's ExtraCroppingQuirk: on a few Samsung models the camera crops the
 * picture more than requested, so a stream of a larger size is chosen. Applies only on those
 * models.
 */
public final class ExtraCroppingQuirk implements Quirk {
    private static final List<String> MODELS = Arrays.asList(
            "SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M");

    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND)
                && Build.MODEL != null
                && MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
