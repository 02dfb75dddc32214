package unnamed;

/*
 * Stand-in for CameraX's SurfaceProcessor as a processing node holds it: given the input surface
 * request and each output surface.
 */
public interface SessionBuilder {
    void onInputSurface(RequestInfo request);

    void onOutputSurface(SurfaceOutputHandle output);
}
