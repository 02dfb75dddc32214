package unnamed;

/*
 * Stands in for CameraX's ImageCapture.ScreenFlash as a camera control is given one
 * (RendererControl.setHandler): lights the screen for a capture until the expiry time, then
 * tells the listener; clear turns it off.
 */
public interface StateHandler {
    void apply(long expirationTimeMillis, Runnable onApplied);

    void clear();
}
