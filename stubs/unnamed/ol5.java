package unnamed;

import android.graphics.Rect;

/*
 * CameraX's zoom implementation (CropRegionZoomImpl) under its obfuscated name: the sensor's
 * active array, the crop region of the current zoom (f) and k(ratio, completer), which sets the
 * zoom ratio and completes once it is applied.
 */
public class ol5 {
    public Rect sensorRect = new Rect(0, 0, 4000, 3000);
    public Rect cropRect = new Rect(0, 0, 4000, 3000);
    public float ratio = 1.0f;

    public Rect f() {
        return cropRect != null ? cropRect : sensorRect;
    }

    public void k(float zoomRatio, CompleterHandle completer) {
        ratio = zoomRatio;
        int cropWidth = (int) (sensorRect.width() / zoomRatio);
        int cropHeight = (int) (sensorRect.height() / zoomRatio);
        int left = (sensorRect.width() - cropWidth) / 2;
        int top = (sensorRect.height() - cropHeight) / 2;
        cropRect = new Rect(left, top, left + cropWidth, top + cropHeight);
        completer.set(null);
    }
}
