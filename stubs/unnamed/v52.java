package unnamed;

/**
 * Compose UI's InlineClassHelper under the obfuscated name its callers use (part of the Compose
 * stand-in): b(message) throws IllegalArgumentException, as ArgumentChecks.fail.
 */
public final class v52 {
    private v52() {
    }

    public static void b(String message) {
        ArgumentChecks.fail(message);
    }
}
