package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/*
 * A CameraStream's release of one input surface (told by the SurfaceRequest once the camera is
 * done with it): the texture and surface are released and the input count drops.
 */
public final class SurfaceReleaseCallback implements ValueCallback {
    public final CameraStream stream;
    public final RequestInfo request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(CameraStream stream, RequestInfo request, SurfaceTexture texture, Surface surface) {
        this.stream = stream;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public Object invoke(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        stream.inputSurfaceCount--;
        return kotlin.Unit.INSTANCE;
    }
}
