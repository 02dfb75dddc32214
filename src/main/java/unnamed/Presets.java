package unnamed;

/**
 * Exposes Transform.FIRST, SECOND and THIRD as static constants.
 */
public abstract class Presets {
    public static final Transform firstPreset = Transform.FIRST;
    public static final Transform secondPreset = Transform.SECOND;
    public static final Transform thirdPreset = Transform.THIRD;
}
