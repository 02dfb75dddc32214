package unnamed;

/**
 * The owner key the Compose runtime's multi-value map entries are removed by (part of the Compose
 * stand-in): an entry belongs to the key that is its owner, by identity.
 */
public class OwnerKey extends NodeKey {
}
