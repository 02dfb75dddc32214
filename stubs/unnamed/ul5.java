package unnamed;

/* CameraX's ZoomStateImpl under its obfuscated name: the zoom ratio within its range (e sets it). */
public class ul5 {
    public float ratio = 1.0f;
    public float minRatio = 1.0f;
    public float maxRatio = 1.0f;

    public void e(float zoomRatio) {
        if (zoomRatio > maxRatio || zoomRatio < minRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within valid range [" + minRatio + " , " + maxRatio + "]");
        }
        ratio = zoomRatio;
    }
}
