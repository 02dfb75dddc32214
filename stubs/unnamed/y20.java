package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/*
 * Stands in for CameraX's capture-result listener under its obfuscated name, as SessionHolder
 * keeps one: told each completed capture's result; true when it is done and may be removed.
 */
public interface y20 {
    boolean onCaptureResult(TotalCaptureResult result);
}
