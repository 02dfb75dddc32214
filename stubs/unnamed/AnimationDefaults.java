package unnamed;

/**
 * Material 3 tooltip constants under the name the plain tooltip's content uses (part of the
 * Compose stand-in): padding is PlainTooltipContentPadding, 8 dp across and 4 dp down.
 */
public final class AnimationDefaults {
    private AnimationDefaults() {
    }

    public static final EdgePadding padding = new PaddingValues(8.0f, 4.0f);
}
