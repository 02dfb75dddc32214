package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionLocalMap (part of the Compose stand-in), under the
 * name some callers use.
 */
public class LocalsMap extends LocalValueMap {
}
