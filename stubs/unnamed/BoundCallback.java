package unnamed;

import android.view.Surface;

/*
 * Small callbacks bound to an owner and an argument, by kind (library code):
 * 1 and 2, a camera stream's (CameraStream / StreamHolder) listener of one SurfaceOutputHandle:
 *   when asked to close, the output surface leaves the renderer and the stream, and is closed;
 * 21, an event counter's (MultiStateHolder kind 0) listener of an EventSource: each event is
 *   counted and kept as the last one.
 */
public final class BoundCallback implements ValueCallback {
    public final Object owner;
    public final Object argument;
    public final byte kind;

    public BoundCallback(Object owner, Object argument, byte kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 1: {
                CameraStream stream = (CameraStream) owner;
                SurfaceOutputHandle output = (SurfaceOutputHandle) argument;
                Surface surface = (Surface) stream.outputSurfaces.remove(output);
                if (surface != null) {
                    stream.renderer.unregisterOutputSurface(surface);
                }
                output.close();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                StreamHolder holder = (StreamHolder) owner;
                SurfaceOutputHandle output = (SurfaceOutputHandle) argument;
                Surface surface = (Surface) holder.outputSurfaces.remove(output);
                if (surface != null) {
                    holder.renderer.unregisterOutputSurface(surface);
                }
                output.close();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MultiStateHolder counter = (MultiStateHolder) owner;
                ((CounterMap) counter.first).increment(event);
                ((SmallHolder) counter.second).value = event;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
