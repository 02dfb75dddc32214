package unnamed;

/**
 * Stands in for kotlin.Lazy under its obfuscated name: a value that is computed on the first
 * read and then kept. Only getValue is called.
 */
public interface td2 {
    Object getValue();
}
