package unnamed;

/**
 * Stand-in for the camera id CameraX's output-size corrector keeps (for the excluded-sizes quirk
 * of that camera).
 */
public final class CameraIdHolder {
    public final String cameraId;

    public CameraIdHolder(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return cameraId;
    }
}
