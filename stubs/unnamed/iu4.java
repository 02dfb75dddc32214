package unnamed;

import android.view.SurfaceView;

/* CameraX PreviewView's SurfaceViewImplementation under its obfuscated name: its SurfaceView (e) and callback (f). */
public class iu4 {
    public final SurfaceView e;
    public final hu4 f;

    public iu4(SurfaceView view) {
        this.e = view;
        this.f = new hu4(this);
        view.getHolder().addCallback(f);
    }
}
