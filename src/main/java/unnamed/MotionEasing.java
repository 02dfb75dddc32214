package unnamed;

/**
 * Each curve takes four floats; the three differ in their first and third values.
 */
public abstract class MotionEasing {
    public static final bq0 STANDARD_EASING = new bq0(0.4f, 0.0f, 0.2f, 1.0f);
    public static final bq0 DECELERATE_EASING = new bq0(0.0f, 0.0f, 0.2f, 1.0f);
    public static final bq0 ACCELERATE_EASING = new bq0(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Helpers DEFAULT_CURVE = new Helpers((byte) 18);
}
