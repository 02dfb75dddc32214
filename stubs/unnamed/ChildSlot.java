package unnamed;

/**
 * Stand-in for the Compose runtime's MovableContentStateReference (part of the Compose stand-in):
 * the place of one movable content in a composition, as ControllerBase (CompositionContext) hands
 * it to insertMovableContent/deletedMovableContent. The stand-in composes movable content in place
 * (MovableBlock) and reads no reference, so only the type is named.
 */
public final class ChildSlot {
}
