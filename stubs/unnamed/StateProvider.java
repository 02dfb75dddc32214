package unnamed;

/* Stand-in for Compose UI's SemanticsModifier (part of the Compose stand-in): an element that builds its semantics configuration. */
public interface StateProvider {
    ModifierState createModifierState();
}
