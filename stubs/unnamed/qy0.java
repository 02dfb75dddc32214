package unnamed;

import android.util.Size;

import com.google.common.util.concurrent.MoreExecutors;

/*
 * CameraX's DeferrableSurface under its obfuscated name (SurfaceCompleter's): the DeferredSurface
 * stand-in with its lock under the name a and the two completers its futures are resolved through
 * (CallbackToFutureAdapter's, attached by SurfaceCompleter): d is completed when the surface
 * terminates, f when it is closed.
 */
public abstract class qy0 extends DeferredSurface {
    public final Object a = lock;
    public CompleterHandle d;
    public CompleterHandle f;

    public qy0() {
        this(SIZE_UNDEFINED, 0);
    }

    public qy0(Size prescribedSize, int prescribedStreamFormat) {
        super(prescribedSize, prescribedStreamFormat);
        getTerminationFuture().addListener(() -> {
            CompleterHandle termination;
            synchronized (a) {
                termination = d;
                d = null;
            }
            if (termination != null) {
                termination.set(null);
            }
        }, MoreExecutors.directExecutor());
    }

    @Override
    public void close() {
        super.close();
        CompleterHandle closing;
        synchronized (a) {
            closing = f;
            f = null;
        }
        if (closing != null) {
            closing.set(null);
        }
    }
}
