package unnamed;

/**
 * Stand-in for Compose runtime-saveable's SaveableStateRegistry under the obfuscated name the
 * SaveableStateHolder lambdas use (part of the Compose stand-in): c(value) is canBeSaved(value),
 * which the app's registries (ExceptionRegistry extends this) answer through contains.
 */
public interface z94 {
    boolean contains(Object value);

    /** canBeSaved: whether the registry can keep value. */
    default boolean c(Object value) {
        return contains(value);
    }
}
