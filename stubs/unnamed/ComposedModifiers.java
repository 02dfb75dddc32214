package unnamed;

/**
 * Stand-in for Compose UI's materializeModifier (part of the Compose stand-in), under the name
 * these callers use: the same as ModifierMaterializer.materialize.
 */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static f83 materialize(Composer composer, ComposeModifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
