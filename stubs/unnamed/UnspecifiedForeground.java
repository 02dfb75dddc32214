package unnamed;

/** Stand-in for Compose UI text's TextForegroundStyle.Unspecified (part of the Compose stand-in). */
public final class UnspecifiedForeground implements TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long getColor() {
        return ColorValue.UNSPECIFIED;
    }

    @Override
    public FrameCallback getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
