package unnamed;

/**
 * Stand-in for the Compose runtime's key-hash setter and SideEffect, and Compose UI's TextUnit (part of the
 * Compose stand-in), under the name these callers use.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer sameComposer) {
        ComposeHosts.set(setter, composer, keyHash);
    }

    /** A text unit of value and type (the unit's high bits, for example 0x100000000 for sp). */
    public static long packTextUnit(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** SideEffect: runs action (a lambda taking no arguments) after every pass. */
    public static void sideEffect(Object action, Composer composer) {
        ComposeEffects.side(composer, action);
    }
}
