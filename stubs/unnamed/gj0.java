package unnamed;

/**
 * The Compose runtime's node setter type under the obfuscated name its callers declare (part of
 * the Compose stand-in): NodeSetter implements it.
 */
public interface gj0 {
}
