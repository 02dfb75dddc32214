package unnamed;

import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/*
 * CameraX PreviewView's SurfaceViewImplementation surface callback under its obfuscated name: the
 * pending request (X) and its listener (Z), the target size (W), whether a surface was handed
 * (b0), the "skip next" flag (c0), its implementation (d0, whose e is the SurfaceView). a() clears
 * a previous request, b() tries to provide the current surface (true when done).
 */
public class hu4 implements SurfaceHolder.Callback {
    public eu4 X;
    public w21 Z;
    public Size W;
    public Size currentSize;
    public boolean b0;
    public boolean c0;
    public final iu4 d0;

    public hu4(iu4 implementation) {
        this.d0 = implementation;
    }

    public void a() {
        if (X != null && !b0) {
            X.c();
        }
        X = null;
        Z = null;
        b0 = false;
    }

    public boolean b() {
        if (b0 || X == null || W == null || !W.equals(currentSize)) {
            return false;
        }
        X.provide(d0.e.getHolder().getSurface());
        b0 = true;
        if (Z != null) {
            Z.onSurfaceProvided();
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentSize = new Size(width, height);
        b();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        currentSize = null;
        if (b0 && X != null) {
            X.c();
        }
        b0 = false;
    }
}
