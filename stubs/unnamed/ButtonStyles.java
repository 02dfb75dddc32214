package unnamed;

/**
 * Stand-in for Compose material's ButtonDefaults.buttonColors (part of the Compose stand-in):
 * colors$default, where bits 1 to 8 of defaults leave a color unspecified (0).
 */
public final class ButtonStyles {
    /** ButtonDefaults.shape: a filled button's fully rounded corners (CircleShape). */
    public static final ShapeSpec defaultShape = q84.a;

    private ButtonStyles() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int defaults) {
        return new ButtonColors((defaults & 1) != 0 ? 0L : containerColor, (defaults & 2) != 0 ? 0L : contentColor,
                (defaults & 4) != 0 ? 0L : disabledContainerColor, (defaults & 8) != 0 ? 0L : disabledContentColor);
    }
}
