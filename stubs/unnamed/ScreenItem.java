package unnamed;

/**
 * Stand-in for an element a Compose ScopeMap (SetHolder) keeps per key (part of the Compose
 * stand-in): something that must be done again when the key's value changes.
 */
public interface ScreenItem {
}
