package unnamed;

/**
 * Stand-in for the library interface of a value read with getValue (NullValue, the null value,
 * implements it).
 */
public interface ValueProvider {
    Object getValue();
}
