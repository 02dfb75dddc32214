package unnamed;

/**
 * Stand-in for the Compose runtime's MutableState under the name these callers cast to (part of the
 * Compose stand-in): a MutableState that is also read as a ValueState (State). ObservableState,
 * the one implementation, is one through MutableFlag.
 */
public interface MutableValueState extends MutableState, ValueState {
}
