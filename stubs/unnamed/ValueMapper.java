package unnamed;

/*
 * Stands in for Guava's Function (one value mapped to another), under the two names its
 * implementers give its method: apply and apply_2. Each hands on to the other, so an
 * implementation overrides one of them.
 */
public interface ValueMapper {
    default Object apply(Object input) {
        return apply_2(input);
    }

    default Object apply_2(Object input) {
        return apply(input);
    }
}
