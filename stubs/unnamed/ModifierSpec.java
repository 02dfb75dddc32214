package unnamed;

/*
 * A composition local (LocalDefinition) under the name ModifierExtensions (Compose foundation's
 * Indication.kt) gives LocalIndication (part of the Compose stand-in): made from a default factory
 * and the kind byte its caller's factory gives.
 */
public final class ModifierSpec extends LocalDefinition {
    public ModifierSpec(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
