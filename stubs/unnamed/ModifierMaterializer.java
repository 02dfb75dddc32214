package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier (part of the Compose stand-in): the modifier as
 * given (no composed elements to expand).
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static f83 materialize(Composer composer, ComposeModifier modifier) {
        return ModifierParts.chain(EmptyModifier.INSTANCE, modifier);
    }
}
