package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;
import androidx.camera.camera2.internal.compat.quirk.Quirk;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CameraX's DeviceQuirks: the camera quirks that apply to this device, found once
 * from the device's build fields. quirks.get(type) gives the quirk of that type, or null when the
 * device does not have it.
 */
public final class QuirkRegistry {
    /** The quirks of this device (the callers name it quirks, current or INSTANCE). */
    public static final Quirks quirks = new Quirks(load());
    public static final Quirks current = quirks;
    public static final Quirks INSTANCE = quirks;

    private QuirkRegistry() {
    }

    private static List<Quirk> load() {
        List<Quirk> found = new ArrayList<>();
        if (ExtraCroppingQuirk.load()) {
            found.add(new ExtraCroppingQuirk());
        }
        if (RepeatingStreamConstraintForVideoRecordingQuirk.load()) {
            found.add(new RepeatingStreamConstraintForVideoRecordingQuirk());
        }
        if (ImageCapturePixelHDRPlusQuirk.load()) {
            found.add(new ImageCapturePixelHDRPlusQuirk());
        }
        if (ExtraSupportedOutputSizeQuirk.load()) {
            found.add(new ExtraSupportedOutputSizeQuirk());
        }
        if (androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk.load()) {
            found.add(new androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk());
        }
        return found;
    }

    /** A set of quirks looked up by type. */
    public static final class Quirks {
        private final List<Quirk> list;

        public Quirks(List<Quirk> list) {
            this.list = Collections.unmodifiableList(new ArrayList<>(list));
        }

        /** The first quirk that is an instance of type, or null. */
        public Quirk get(Class<?> type) {
            for (Quirk quirk : list) {
                if (type.isInstance(quirk)) {
                    return quirk;
                }
            }
            return null;
        }

        public Quirk getQuirk(Class<?> type) {
            return get(type);
        }

        public boolean contains(Class<?> type) {
            return get(type) != null;
        }
    }
}
