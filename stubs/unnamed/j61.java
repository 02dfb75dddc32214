package unnamed;

/**
 * The layout-node constructor type (a lambda making a node) under the obfuscated name its callers
 * declare (part of the Compose stand-in): NodeFactory implements it.
 */
public interface j61 {
}
