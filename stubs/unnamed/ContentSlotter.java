/*
 * Several names share one StringFormatter target: addHash and hashObject both call i, mixInt and
 * hashInt call mixInt, and all three boolean names call mixBoolean, arguments in unchanged order.
 */
package unnamed;

/*
 * Stand-in for the same outlined data-class hashCode/toString steps as StringFormatter, under the
 * name some decompiled callers use; each method hands on to StringFormatter. A hash step returns
 * (result + hash(value)) * multiplier.
 */
public final class ContentSlotter {
    private ContentSlotter() {
    }

    public static int addHash(Object value, int acc, int multiplier) {
        return StringFormatter.i(value, acc, multiplier);
    }

    public static int hashObject(Object value, int acc, int multiplier) {
        return StringFormatter.i(value, acc, multiplier);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return StringFormatter.mixInt(value, acc, multiplier);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return StringFormatter.mixInt(value, acc, multiplier);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return StringFormatter.mixBoolean(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return StringFormatter.mixBoolean(acc, multiplier, value);
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return StringFormatter.mixBoolean(acc, multiplier, value);
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        StringFormatter.appendPairs(builder, first, separator, second, suffix);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return StringFormatter.p(prefix, value, suffix);
    }
}
