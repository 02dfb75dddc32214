package unnamed;

/**
 * Stand-in for AndroidX core's Consumer: accept(value) takes each value handed on
 * (LatestValueNotifier delivers the latest one on its executor).
 */
public interface ValueConsumer {
    void accept(Object value);
}
