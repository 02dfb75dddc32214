package unnamed;

/**
 * Compose UI's Int.sp under the name its callers use (part of the Compose stand-in), as jt1.P.
 */
public final class TextSizeConfig {
    private TextSizeConfig() {
    }

    public static long sp(int value) {
        return jt1.P(value);
    }
}
