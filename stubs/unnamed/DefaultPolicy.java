package unnamed;

/**
 * Stand-in for Compose UI's ProvidableModifierLocal (modifierLocalOf; part of the Compose
 * stand-in): a key for a value modifiers provide to the modifiers inside them; defaultFactory
 * gives the value read where none is provided. kind is the id of R8's merged class (0 for this
 * one).
 */
public final class DefaultPolicy {
    public final Action defaultFactory;
    public final byte kind;

    public DefaultPolicy(Action defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    /** The value where no modifier provides one. */
    public Object getDefaultValue() {
        return defaultFactory.invoke();
    }
}
