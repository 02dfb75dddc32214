package unnamed;

/* Stand-in for kotlin.text's startsWith/endsWith with an ignoreCase flag. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /* text repeated count times (Kotlin's repeat, outlined count first). */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + ".");
        }
        return text.repeat(count);
    }

    /** String.toIntOrNull(): the decimal number text holds, or null when it holds none. */
    public static Integer parseId(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
