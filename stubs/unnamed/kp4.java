package unnamed;

/**
 * The Compose runtime's State (read-only value) under the obfuscated name its callers use (part
 * of the Compose stand-in). ObservableState, the one state implementation, is one.
 */
public interface kp4 {
    Object getValue();
}
