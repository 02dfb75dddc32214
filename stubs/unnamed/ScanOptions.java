package unnamed;

/**
 * Stand-in for the camera-scan library's scan options: whether analysis stops once a code has
 * been accepted, and how long a hint about an unusable code stays before the prompt returns.
 */
public final class ScanOptions {
    /** Analysis stops after the first accepted result (the screen closes with it). */
    public boolean stopAfterResult = true;
    /** How long a hint about a code that was read but not accepted stays shown, in ms. */
    public long hintDurationMillis = 2000L;
}
