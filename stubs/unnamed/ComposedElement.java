package unnamed;

/**
 * Stand-in for Compose UI's ComposedModifier (part of the Compose stand-in): an element whose
 * modifier is made in composition by factory (modifier, composer, changed) -> modifier.
 * ModifierMaterializer.materialize replaces it by what factory makes.
 */
public final class ComposedElement extends ModifierParts.Element {
    public final fs1 factory;

    public ComposedElement(fs1 factory) {
        this.factory = factory;
    }
}
