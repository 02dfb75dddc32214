package unnamed;

/**
 * Stands in for Kotlin's internal UNINITIALIZED_VALUE marker: the one object a lazy value holds
 * until it has been computed, compared by identity.
 */
public final class UninitializedValue {
    public static final UninitializedValue UNINITIALIZED = new UninitializedValue();

    private UninitializedValue() {
    }
}
