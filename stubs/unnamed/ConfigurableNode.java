package unnamed;

/*
 * Stand-in for Compose UI's CoreSemanticsModifierNode (part of the Compose stand-in): whether it
 * merges descendants (enabled), whether it clears their semantics, and the lambda that fills a
 * ModifierState. semantics() builds that configuration.
 */
public final class ConfigurableNode extends Node {
    public boolean enabled;
    public boolean clearing;
    public ValueCallback configure;

    public ConfigurableNode(boolean enabled, boolean clearing, ValueCallback configure) {
        this.enabled = enabled;
        this.clearing = clearing;
        this.configure = configure;
    }

    public ModifierState semantics() {
        ModifierState state = new ModifierState();
        state.enabled = this.enabled;
        this.configure.invoke(state);
        return state;
    }
}
