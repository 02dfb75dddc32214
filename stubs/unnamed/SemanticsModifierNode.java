package unnamed;

/**
 * Stand-in for Compose UI's SemanticsModifierNode (part of the Compose stand-in), as the
 * semantics collection walk calls it: wantsFocus() = shouldClearDescendantSemantics (starts a new
 * configuration), isChanged() = shouldMergeDescendantSemantics, observe(config) = applySemantics.
 */
public interface SemanticsModifierNode {
    boolean wantsFocus();

    boolean isChanged();

    void observe(ModifierState config);
}
