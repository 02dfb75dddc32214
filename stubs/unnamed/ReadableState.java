package unnamed;

/**
 * Stand-in for Compose's State: a value read with getValue (FetchableValue extends it).
 */
public interface ReadableState {
    Object getValue();
}
