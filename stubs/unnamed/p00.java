package unnamed;

/**
 * Compose material's ButtonDefaults under the obfuscated name its callers use (part of the
 * Compose stand-in): the field a is ContentPadding (PaddingDefaults.ButtonPadding), a(...) is
 * buttonColors (ButtonStyles.colors).
 */
public final class p00 {
    public static final PaddingValues a = PaddingDefaults.ButtonPadding;

    private p00() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer,
            int defaults) {
        return ButtonStyles.colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }
}
