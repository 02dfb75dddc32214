package unnamed;

/**
 * Stand-in for a library supplier whose value is read through getValue2 (null until it has one);
 * MultiHolder implements it (its decompiled name was ValueSupplier, which is a first-commit class).
 */
public interface NullableSupplier {
    Object getValue2();
}
