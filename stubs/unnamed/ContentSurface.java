package unnamed;

/**
 * Stand-in for Compose material's Surface (part of the Compose stand-in), under the name these
 * callers use: the same as Surface.draw.
 */
public final class ContentSurface {
    private ContentSurface() {
    }

    public static void Surface(ComposeModifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        unnamed.Surface.draw(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
