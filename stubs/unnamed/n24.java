package unnamed;

/**
 * Stand-in for Coil's MemoryCache under the obfuscated callers' name: a reads the value cached
 * under a key (null when absent), c stores one.
 */
public interface n24 {
    p33 a(o33 key);

    void c(o33 key, p33 value);
}
