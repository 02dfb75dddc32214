package unnamed;

/**
 * Stand-in for the Compose runtime's node setter lambdas (part of the Compose stand-in): names a
 * property of a layout node (modifier, measure policy, locals, key hash). Updater.set applies the
 * value by its type, so the setter only names the property. A LayoutSpec (the name ComposeNodeKeys
 * uses) under the name the other callers use.
 */
public final class NodeSetter extends LayoutSpec {
    public NodeSetter(String property) {
        super(property);
    }
}
