/*
 * Holds one shared default color built from four float components.
 */
package unnamed;

public abstract class Defaults4 {
    public static final RgbaColor DEFAULT_COLOR = new RgbaColor((float) 0.1F, 0.1F, 0.0F, 1.0F);
}
