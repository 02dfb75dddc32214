package unnamed;

/*
 * CameraX's ZoomControl under its obfuscated name: active (a), the control it updates (b, an m20),
 * the zoom state (d, a ul5), the zoom implementation (f, an ol5) and b(state), which publishes a
 * zoom state to its observers.
 */
public class yt0 {
    public boolean a;
    public Object b;
    public Object d = new ul5();
    public Object f = new ol5();
    public final LiveValue zoomStateLive = new LiveValue();

    public void b(hr state) {
        zoomStateLive.setValue(state);
    }
}
