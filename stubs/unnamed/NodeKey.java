package unnamed;

/**
 * A key of the Compose runtime's multi-value maps (part of the Compose stand-in): compared by
 * identity, as the runtime's scope and node keys are.
 */
public class NodeKey {
}
