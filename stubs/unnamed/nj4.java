package unnamed;

/**
 * Stand-in for Compose animation's animateColorAsState (part of the Compose stand-in): the state
 * holds the target colour (a boxed Color, ColorConstants) at once; the spec is not played.
 */
public final class nj4 {
    private nj4() {
    }

    public static StateHolder3 a(long target, Object spec, Composer composer) {
        return FloatMath.M(new ColorConstants(target), composer);
    }
}
