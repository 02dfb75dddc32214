package unnamed;

/**
 * The Compose runtime's MutableState under another name its callers use (part of the Compose
 * stand-in): ObservableState, the one state implementation, is one (through MutableFlag).
 */
public interface MutableValue extends MutableState {
}
