package unnamed;

/** Stands in for Guava's ObjectArrays.checkElementsNotNull: the first count elements may not be null. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static Object[] checkNotNull(int count, Object[] values) {
        for (int i = 0; i < count; i++) {
            if (values[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return values;
    }
}
