package unnamed;

/**
 * The shared registry CompatUtils' no-arg constructor reads to initialize the class: DEFAULT is an
 * empty saved-state Registry of its own.
 */
public final class Registries {
    public static final Registry DEFAULT = new Registry();

    private Registries() {
    }
}
