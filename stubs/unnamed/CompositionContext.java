package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionContext (part of the Compose stand-in): what a
 * composition hands to the layouts and subcompositions inside it. The callers also keep the
 * composition-local map under this name, so CompositionLocalMap is one; the stand-in's context of
 * a place in the composition is the locals map there.
 */
public interface CompositionContext {
}
