package unnamed;

/**
 * Stand-in for the camera-scan library's scan options: whether analysis stops once a code has
 * been accepted.
 */
public final class ScanOptions {
    /** Analysis stops after the first accepted result (the screen closes with it). */
    public boolean stopAfterResult = true;
}
