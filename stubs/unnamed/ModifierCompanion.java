package unnamed;

/**
 * Stand-in for Compose UI's Modifier companion (part of the Compose stand-in), under the name
 * these callers use: instance (INSTANCE) is the empty modifier chains start from, an
 * AllPassModifier as c83.a is.
 */
public final class ModifierCompanion extends AllPassModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();
    public static final ModifierCompanion INSTANCE = instance;

    private ModifierCompanion() {
    }
}
