package unnamed;

/*
 * Stand-in for CameraX's CameraCaptureFailure under its obfuscated name: why a capture failed
 * (a, the reason: 0 ERROR).
 */
public final class c50 {
    public final int a;

    public c50(int reason) {
        this.a = reason;
    }
}
