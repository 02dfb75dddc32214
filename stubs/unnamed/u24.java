package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScope (part of the Compose stand-in): the scope
 * object the composer makes, under the obfuscated callers' name; d is its block under their field
 * name.
 */
public final class u24 extends RecomposeScopeImpl {
    public Object d;
}
