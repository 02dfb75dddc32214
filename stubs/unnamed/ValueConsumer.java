package unnamed;

/**
 * Stand-in for AndroidX core's Consumer: accept(value) takes each value handed on
 * (LatestValueNotifier delivers the latest one on its executor).
 */
public interface ValueConsumer {
    void accept(Object value);

    /** A result callback's success under its obfuscated name: the results are accepted. */
    default void a(Object results) {
        accept(results);
    }

    /** A result callback's failure under its obfuscated name: the error is accepted in place of results. */
    default void b(Object error) {
        accept(error);
    }
}
