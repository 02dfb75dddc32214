package unnamed;

/*
 * Stand-in for CameraX PreviewView's implementation (surface or texture view) as the view hands
 * it a surface request: handleSurfaceRequest (f is its obfuscated name) provides a Surface.
 */
public abstract class PreviewImplementation {
    public abstract void handleSurfaceRequest(RequestInfo request);

    public final void f(RequestInfo request) {
        handleSurfaceRequest(request);
    }
}
