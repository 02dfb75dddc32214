package unnamed;

/**
 * Stand-in for CameraX's CameraCharacteristicsCompat implementation: holds the
 * android.hardware.camera2.CameraCharacteristics that CameraInfoCache reads keys from.
 */
public class CharacteristicsWrapper {
    public final Object characteristics;

    public CharacteristicsWrapper(Object characteristics) {
        this.characteristics = characteristics;
    }
}
