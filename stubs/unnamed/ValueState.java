package unnamed;

/**
 * The Compose runtime's State (a value a composition reads) under the name some callers use (part
 * of the Compose stand-in): StateHolder3 extends it, so every state the stand-in makes is one.
 */
public interface ValueState {
    Object getValue();
}
