package unnamed;

/* Stand-in for Compose UI's SemanticsConfiguration (part of the Compose stand-in): the semantics a node reports; enabled is whether it merges its descendants' semantics, clearing whether it drops them. */
public final class ModifierState {
    public boolean enabled;
    /** isClearingSemantics: this configuration drops its descendants' semantics. */
    public boolean clearing;
}
