package unnamed;

/*
 * Stand-in for the media library's bundle field keys (Util.intToStringMaxRadix): VALUE is the key
 * of field 0, the number 0 written in radix 36.
 */
public final class ConstantStrings {
    public static final String VALUE = Integer.toString(0, Character.MAX_RADIX);

    private ConstantStrings() {
    }
}
