package unnamed;

/*
 * Stand-in for Compose UI's CoreSemanticsModifierNode (part of the Compose stand-in): whether it
 * merges descendants (enabled), whether it clears their semantics, and the lambda that fills a
 * ModifierState. semantics() builds that configuration.
 */
public final class ConfigurableNode extends Node implements SemanticsModifierNode {
    public boolean enabled;
    public boolean clearing;
    public ValueCallback configure;

    public ConfigurableNode(boolean enabled, boolean clearing, ValueCallback configure) {
        this.enabled = enabled;
        this.clearing = clearing;
        this.configure = configure;
    }

    @Override
    public boolean wantsFocus() {
        return clearing;
    }

    @Override
    public boolean isChanged() {
        return enabled;
    }

    @Override
    public void observe(ModifierState config) {
        configure.invoke(config);
    }

    public ModifierState semantics() {
        ModifierState state = new ModifierState();
        state.enabled = this.enabled;
        this.configure.invoke(state);
        return state;
    }
}
