/*
 * Exposes three FontWeight values from Transform under shorter static names.
 */
package unnamed;

public abstract class Presets {
    public static final FontWeight firstPreset = Transform.FIRST;
    public static final FontWeight secondPreset = Transform.SECOND;
    public static final FontWeight thirdPreset = Transform.THIRD;
}
