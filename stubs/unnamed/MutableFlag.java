package unnamed;

/* The Compose runtime's MutableState under the name some callers use (part of the Compose stand-in): ObservableState, the one state implementation, is one. */
public interface MutableFlag extends bo3, MutableValue, MutableValueState {
}
