package unnamed;

/* CameraX's empty CameraCaptureCallback under its obfuscated name. */
public class yb0 {
}
