package unnamed;

/* Stand-in for Compose UI's TextUnitType equality: two packed unit types are the same type. */
public final class UnitUtils {
    private UnitUtils() {
    }

    public static boolean sameType(long a, long b) {
        return a == b;
    }
}
