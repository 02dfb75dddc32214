package unnamed;

/*
 * A curve over a fraction (scale), which is an easing (EasingCurve.transform hands on to scale);
 * the first-commit Helpers' linear curve is one.
 */
public interface FloatCurve extends EasingCurve {
    float scale(float fraction);

    @Override
    default float transform(float fraction) {
        return scale(fraction);
    }
}
