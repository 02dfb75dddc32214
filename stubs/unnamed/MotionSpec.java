package unnamed;

/* Stand-in for the animation library's spec: an easing and flags. */
public final class MotionSpec {
    public final SpecLambda easing;
    public final byte flags;

    public MotionSpec(SpecLambda easing, byte flags) {
        this.easing = easing;
        this.flags = flags;
    }

    public float transform(float fraction) {
        return easing.transform(Math.max(0f, Math.min(1f, fraction)));
    }
}
