package unnamed;

/**
 * Compose UI's Alignment.Horizontal under the obfuscated name its callers declare (part of the
 * Compose stand-in): HorizontalAlignment implements it.
 */
public interface iw {
}
