/*
 * Static helpers fold one value's hash into a running hash, join strings and numbers by plain
 * concatenation or StringBuilder appends, add up a length-delimited protobuf field's size, and
 * throw a NullPointerException through getClass when handed null.
 */
package unnamed;

/*
 * Stand-in for the outlined string-template and data-class hashCode steps the compiler and
 * decompiler left behind. A hash step takes a value, the running result and the multiplier and
 * returns (result + hash(value)) * multiplier.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    private static int step(int hash, int acc, int multiplier) {
        return (acc + hash) * multiplier;
    }

    public static int hashString(String value, int acc, int multiplier) {
        return step(value == null ? 0 : value.hashCode(), acc, multiplier);
    }

    public static int mixString(String value, int acc, int multiplier) {
        return hashString(value, acc, multiplier);
    }

    public static int i(Object value, int acc, int multiplier) {
        return step(value == null ? 0 : value.hashCode(), acc, multiplier);
    }

    /* The step without a multiplier: the running result plus hash(value). */
    public static int i(Object value, int acc) {
        return step(value == null ? 0 : value.hashCode(), acc, 1);
    }

    public static int hashStep(Object value, int acc, int multiplier) {
        return i(value, acc, multiplier);
    }

    public static int mixHash(Object value, int acc, int multiplier) {
        return i(value, acc, multiplier);
    }

    public static int mixHash(float value, int acc, int multiplier) {
        return step(Float.hashCode(value), acc, multiplier);
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return step(Float.hashCode(value), acc, multiplier);
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return step(Float.hashCode(value), acc, multiplier);
    }

    public static int c(float value, int acc, int multiplier) {
        return step(Float.hashCode(value), acc, multiplier);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return step(value, acc, multiplier);
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return step(Long.hashCode(value), acc, multiplier);
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return step(Long.hashCode(value), acc, multiplier);
    }

    public static int g(long value, int acc, int multiplier) {
        return step(Long.hashCode(value), acc, multiplier);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return step(Boolean.hashCode(value), acc, multiplier);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return step(Boolean.hashCode(value), acc, multiplier);
    }

    /** prefix + value + suffix, as Kotlin string templates compile. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** a + b + c + d, as Kotlin string templates compile. */
    public static String concat(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    /** a + b + c + d + e, as Kotlin string templates compile. */
    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String p(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void w(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    public static void appendPairs(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    public static void appendPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    public static void appendInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    public static void append(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first).append(separator).append(second).append(suffix);
    }

    /* Size of a length-delimited protobuf field: tag, varint length, payload, added to result. */
    public static int addLengthDelimited(int length, int payloadSize, int tagSize, int result) {
        int varintSize = (length & ~0x7F) == 0 ? 1 : (length & ~0x3FFF) == 0 ? 2 : (length & ~0x1FFFFF) == 0 ? 3 : (length & ~0xFFFFFFF) == 0 ? 4 : 5;
        return result + tagSize + varintSize + payloadSize;
    }

    /* The cast check the compiler left before an unreachable throw: fails on null. */
    public static void verify(Object value) {
        value.getClass();
    }

    public static void touch(Object value) {
        value.getClass();
    }
}
