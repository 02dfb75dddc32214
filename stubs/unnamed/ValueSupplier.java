package unnamed;

/**
 * Stand-in for a library supplier whose value is read through getValue2 (null until it has one).
 */
public interface ValueSupplier {
    Object getValue2();
}
