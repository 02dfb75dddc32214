/*
 * Modifier element that holds an enabled flag and a configure callback. It creates a
 * ConfigurableNode from them and copies both into an existing node on update. It builds a
 * ModifierState by setting enabled first and then letting configure adjust it.
 */
package unnamed;

public final class ConfigurableElement extends ModifierNodeElement implements StateProvider
{
    public final boolean enabled;
    public final ValueCallback configure;
    
    public ConfigurableElement(final ValueCallback configure, final boolean enabled) {
        this.configure = configure;
        this.enabled = enabled;
    }
    
    @Override
    public final Node createNode() {
        final ValueCallback value = this.configure;
        final boolean enabled = this.enabled;
        return new ConfigurableNode(enabled, false, value);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // configure is compared by reference, so two elements with equal but distinct callbacks
        // are not equal.
        return this == o || (o instanceof ConfigurableElement && this.enabled == ((ConfigurableElement)o).enabled && this.configure == ((ConfigurableElement)o).configure);
    }
    
    @Override
    public final ModifierState createModifierState() {
        final ModifierState modifierState = new ModifierState();
        modifierState.enabled = this.enabled;
        // Runs after enabled is set, so the callback sees that value and may override it.
        this.configure.invoke(modifierState);
        return modifierState;
    }
    
    @Override
    public final void updateNode(final Node node) {
        final ConfigurableNode configurableNode = (ConfigurableNode)node;
        configurableNode.enabled = this.enabled;
        configurableNode.configure = this.configure;
    }
    
    @Override
    public final int hashCode() {
        return this.configure.hashCode() + Boolean.hashCode(this.enabled) * 31;
    }
}
