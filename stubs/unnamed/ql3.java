package unnamed;

/**
 * The object DefaultValueFactory's kind 24 remembers, under its obfuscated name. No file of the
 * first commit builds kind 24 or reads what it makes, so what the class was cannot be told; it is
 * a plain object with identity only.
 */
public final class ql3 {
}
