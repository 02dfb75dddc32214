package unnamed;

/** Stand-in for a camera library's camera state: its capture request queue and session tracker. */
public final class CameraStateController {
    public final CaptureRequestQueue requestQueue = new CaptureRequestQueue();
    public final CaptureSessionCounter sessionTracker = new CaptureSessionCounter();
}
