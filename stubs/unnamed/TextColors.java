package unnamed;

/**
 * The two font weights of the device screens' title texts (Compose FontWeight values), under the
 * name their callers use: Primary for a prompt shown in place of a device name, Secondary for a
 * device's own name.
 */
public final class TextColors {
    public static final FontWeight Primary = FontWeight.Medium;
    public static final FontWeight Secondary = FontWeight.SemiBold;

    private TextColors() {
    }
}
