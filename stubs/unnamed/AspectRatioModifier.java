package unnamed;

/**
 * Compose UI's Constraints.constrainWidth / constrainHeight under the name their callers use
 * (part of the Compose stand-in): a size coerced into the constraints' range (km0 packing).
 */
public final class AspectRatioModifier {
    private AspectRatioModifier() {
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(km0.j(constraints), Math.min(km0.h(constraints), width));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(km0.i(constraints), Math.min(km0.g(constraints), height));
    }
}
