package unnamed;

/**
 * Stand-in for Compose animation's animateDpAsState (part of the Compose stand-in): the state
 * holds the target (a boxed Float dp) at once; the spec is not played.
 */
public final class ah {
    private ah() {
    }

    public static StateHolder3 a(float target, Object spec, Composer composer) {
        return FloatMath.M(target, composer);
    }
}
