package unnamed;

/**
 * Stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the obfuscated
 * callers' name (part of the Compose stand-in). The stand-in keeps no semantics tree, so the
 * modifier passes through unchanged and the properties block is not run.
 */
public final class ff4 {
    private ff4() {
    }

    public static f83 a(f83 modifier, boolean mergeDescendants, ValueCallback properties) {
        return modifier;
    }
}
