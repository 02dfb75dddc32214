package unnamed;

/*
 * Stand-in for Compose UI's Dp value class (part of the Compose stand-in), under the obfuscated
 * callers' name: a Dp is its float, and these are its boxed-away members (equals-impl0,
 * compareTo-impl, toString-impl). Made from a float, it is the boxed Dp (Dp's value, order and
 * equality), as the callers that compare or clamp lengths (minOf, coerceIn) box it.
 */
public final class ZoomSpec extends Dp {
    public ZoomSpec(float value) {
        super(value);
    }

    /* Dp.toString: "<value>.dp", or Dp.Unspecified for NaN. */
    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }

    public static String getProperty(float dp) {
        return format(dp);
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean floatsEqual(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean equal(float a, float b) {
        return areEqual(a, b);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static int a(float a, float b) {
        return compare(a, b);
    }
}
