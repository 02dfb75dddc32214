package unnamed;

/**
 * Stand-in for CameraX Camera2 interop's option keys: KEY is the stream use case option
 * ("camera2.cameraCaptureSession.streamUseCase", a Long) each output's config carries.
 */
public final class CameraOptions {
    public static final Option KEY = new Option("camera2.cameraCaptureSession.streamUseCase", Long.class, null);

    private CameraOptions() {
    }
}
