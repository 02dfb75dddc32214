package unnamed;

/**
 * The Compose runtime's State (a value a composition reads) under the name some callers use (part
 * of the Compose stand-in): StateHolder3 extends it, so every state the stand-in makes is one.
 * ReadableState is the same State under another caller's name: its super-interface.
 */
public interface ValueState extends ReadableState {
    Object getValue();
}
