package unnamed;

/**
 * Stand-in for Compose UI text's TextForegroundStyle (part of the Compose stand-in): what text is
 * painted with, a colour or a brush (FrameCallback, the Brush stand-in) with an alpha.
 */
public interface TextForeground {
    long getColor();

    FrameCallback getBrush();

    float getAlpha();

    /** A solid colour foreground (Color.Unspecified gives UnspecifiedForeground). */
    static TextForeground of(long color) {
        if (color == ColorValue.UNSPECIFIED) {
            return UnspecifiedForeground.INSTANCE;
        }
        return new TextForeground() {
            @Override
            public long getColor() {
                return color;
            }

            @Override
            public FrameCallback getBrush() {
                return null;
            }

            @Override
            public float getAlpha() {
                return ColorValue.alpha(color);
            }
        };
    }
}
