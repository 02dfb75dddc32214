package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

import java.util.Locale;

/**
 * Stand-in for CameraX's RepeatingStreamConstraintForVideoRecordingQuirk: some Huawei models fail
 * to record unless the repeating stream is small, so a small extra stream is kept. Applies only
 * on those models.
 */
public final class RepeatingStreamConstraintForVideoRecordingQuirk implements Quirk {
    public static boolean load() {
        return "huawei".equalsIgnoreCase(Build.BRAND)
                && Build.MODEL != null
                && Build.MODEL.toUpperCase(Locale.US).startsWith("JNY-");
    }
}
