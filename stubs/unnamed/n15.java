package unnamed;

/*
 * Stand-in for Compose UI's TextUnit companion under its obfuscated name (part of the Compose
 * stand-in): b is the table of unit types (Unspecified, Sp, Em), c is TextUnit.Unspecified (NaN with
 * no unit) and a(x, y) is TextUnit equality (the packed longs are equal).
 */
public final class n15 {
    public static final o15[] b = {new o15(0L), new o15(0x100000000L), new o15(0x200000000L)};
    public static final long c = 0x7FC00000L;

    private n15() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
