/*
 * Fling physics constants: the platform scroll friction, read once at class load, a fixed
 * deceleration rate, and that rate minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float SCROLL_FRICTION;

    static {
        SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
        DECELERATION_RATE = 2.3582018154259448;
        DECELERATION_RATE_MINUS_ONE = 2.3582018154259448 - 1.0;
    }
    public static final double DECELERATION_RATE;

    public static final double DECELERATION_RATE_MINUS_ONE;
}
