package unnamed;

import android.util.Size;
import android.view.Surface;

/*
 * CameraX's SurfaceRequest as PreviewView sees it, under its obfuscated name: the size (b), the
 * surface future's completer (i; a(null) completes it without a surface) and that future (f),
 * c() marks it done.
 */
public class eu4 {
    public final Size b;
    public final CompleterHandle i = new CompleterHandle();
    public final WeakCancelableFuture f = new WeakCancelableFuture(i);
    public Surface provided;
    public boolean done;

    public eu4(Size resolution) {
        this.b = resolution;
        i.future = f;
    }

    public void provide(Surface surface) {
        provided = surface;
        i.set(surface);
    }

    public void c() {
        done = true;
    }
}
