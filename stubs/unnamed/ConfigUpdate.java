package unnamed;

/*
 * Stands in for CameraX's SessionConfig.Builder as a camera control is handed one to add its
 * zero-shutter-lag surfaces and callbacks to (RendererControl.addUpdate): it collects them.
 */
public final class ConfigUpdate {
    public final java.util.List<Object> additions = new java.util.ArrayList<>();
}
