package unnamed;

/**
 * Told by AmbientLightMonitor when the ambient light crosses its dark or bright threshold.
 */
public interface LightLevelListener {
    /** dark is true at or below the dark threshold, false at or above the bright one. */
    void onLightLevelChanged(boolean dark);
}
