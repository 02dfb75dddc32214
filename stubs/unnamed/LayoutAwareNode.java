package unnamed;

/**
 * Stand-in for Compose UI's CompositionLocalConsumerModifierNode (part of the Compose stand-in): a
 * modifier node that reads composition locals, so it is invalidated when its layout node's locals
 * change (ComponentRegistry.registerComponents).
 */
public interface LayoutAwareNode {
}
