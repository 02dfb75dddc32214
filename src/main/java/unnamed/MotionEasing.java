package unnamed;

/**
 * Each curve takes four floats; the three differ in their first and third values.
 */
public abstract class MotionEasing {
    public static final CubicBezierEasing STANDARD_EASING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing DECELERATE_EASING = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing ACCELERATE_EASING = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Helpers DEFAULT_CURVE = new Helpers((byte) 18);
}
