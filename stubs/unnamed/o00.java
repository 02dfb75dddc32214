package unnamed;

/**
 * Compose material's ButtonColors under the obfuscated name its callers declare (part of the
 * Compose stand-in): ButtonColors implements it.
 */
public interface o00 {
}
