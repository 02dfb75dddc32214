package unnamed;

/**
 * Stand-in for Compose UI's Modifier.rotate under the name these callers use (part of the Compose
 * stand-in): FloatMath.rotate, which leaves the shown views as they are (the stand-in draws no
 * transforms).
 */
public final class RotateModifiers {
    private RotateModifiers() {
    }

    public static ComposeModifier rotate(ComposeModifier modifier, float degrees) {
        return FloatMath.rotate(modifier, degrees);
    }
}
