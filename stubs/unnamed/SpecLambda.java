package unnamed;

/*
 * Stand-in for the animation library's easing lambdas, one class for several kinds: kind 19 is the
 * standard ease in-out curve, kind 20 the linear one.
 */
public final class SpecLambda {
    public final byte kind;

    public SpecLambda(byte kind) {
        this.kind = kind;
    }

    public float transform(float fraction) {
        if (kind == 20) {
            return fraction;
        }
        // cubic ease in-out
        return fraction < 0.5f ? 4f * fraction * fraction * fraction : 1f - (float) Math.pow(-2f * fraction + 2f, 3) / 2f;
    }
}
