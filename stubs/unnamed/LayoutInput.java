package unnamed;

/**
 * Stand-in for Compose UI text's TextLayoutInput (part of the Compose stand-in): what text was
 * laid out with. overflow is TextOverflow's value (1 Clip, 2 Ellipsis, 3 Visible).
 */
public final class LayoutInput {
    public final StyledText text;
    public final Snapshot style;
    public final int overflow;

    public LayoutInput(StyledText text, Snapshot style, int overflow) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
    }
}
