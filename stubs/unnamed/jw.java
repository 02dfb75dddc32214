package unnamed;

/**
 * Compose UI's Alignment.Vertical under the obfuscated name its callers declare (part of the
 * Compose stand-in): VerticalAlignment implements it.
 */
public interface jw {
}
