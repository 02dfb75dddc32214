package unnamed;

/**
 * Stand-in for the Compose runtime's node setter lambdas (part of the Compose stand-in): names a
 * property of a layout node (modifier, measure policy, locals, key hash). Updater.set applies the
 * value by its type, so the setter only names the property.
 */
public final class NodeSetter implements gj0 {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "set " + property;
    }
}
