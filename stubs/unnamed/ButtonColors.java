package unnamed;

/**
 * Stand-in for Compose material's ButtonColors (part of the Compose stand-in): container and
 * content colors (packed Compose colors), enabled and disabled.
 */
public class ButtonColors implements o00 {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** ButtonColors.copy: each unspecified (16) argument keeps this one's colour. */
    public ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColors(containerColor != 16L ? containerColor : this.containerColor,
                contentColor != 16L ? contentColor : this.contentColor,
                disabledContainerColor != 16L ? disabledContainerColor : this.disabledContainerColor,
                disabledContentColor != 16L ? disabledContentColor : this.disabledContentColor);
    }
}
