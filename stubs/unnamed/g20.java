package unnamed;

/**
 * Stand-in for the Kotlin string-template helper under the obfuscated callers' name: k appends
 * two more parts to a builder and returns the whole text.
 */
public final class g20 {
    private g20() {
    }

    public static String k(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
