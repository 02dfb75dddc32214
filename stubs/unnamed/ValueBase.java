package unnamed;

/**
 * Stand-in for CameraX's API 28 CameraCharacteristicsCompat implementation base (WrappedValue
 * derives from it); it keeps the characteristics as CharacteristicsWrapper does.
 */
public class ValueBase extends CharacteristicsWrapper {
    public ValueBase(Object characteristics) {
        super(characteristics);
    }
}
