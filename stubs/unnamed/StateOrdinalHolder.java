package unnamed;

/** Stand-in for a library holder of an enum state whose ordinal ActionDispatcher kind 21 maps to 0..3. */
public interface StateOrdinalHolder {
    Enum<?> state();
}
