package unnamed;

/*
 * Stand-in for CameraX's ZslControl under its obfuscated name, as the camera control keeps it:
 * d is whether zero-shutter-lag is disabled by the attached use cases' configuration.
 */
public final class vl5 {
    public boolean d;
}
