package unnamed;

/* Stand-in for kotlin.text's blank checks. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || isBlank(text);
    }

    /** Kotlin's == on references: both null, or equal by equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /* The part after the last delimiter, or missingValue when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missingValue) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missingValue : text.substring(index + 1);
    }

    /* kotlin.text.indexOf(char, startIndex, ignoreCase) with the defaults mask of the outlined call. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }

    /** trim(): the text without leading and trailing whitespace (Kotlin's isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }
}
