package unnamed;

/**
 * Compose UI's TextUnit helpers under the name their callers use (part of the Compose
 * stand-in): sp(n) is n.sp (as jt1.P), value(unit) the number of a text unit.
 */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return jt1.P(value);
    }

    public static float value(long textUnit) {
        return Defaults2.unitValueOf(textUnit);
    }
}
