/*
 * Holds the recording repeating-stream quirk found in QuirkRegistry, along with a 320x240 size and
 * a default ToggleOption.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class RecordingStreamQuirkHolder {
    public static final Size FALLBACK_SIZE = new Size(320, 240);
    public static final ToggleOption DEFAULT_OPTIONS = new ToggleOption(false);

    public final RepeatingStreamConstraintForVideoRecordingQuirk quirk;

    public RecordingStreamQuirkHolder() {
        // The quirk is looked up by its class key in the shared registry when each holder is
        // created.
        this.quirk = (RepeatingStreamConstraintForVideoRecordingQuirk) QuirkRegistry.quirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
