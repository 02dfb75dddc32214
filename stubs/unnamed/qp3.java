package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocalMap (part of the Compose stand-in), under the
 * obfuscated callers' name: the map object the composer makes.
 */
public final class qp3 extends LocalsMap {
}
