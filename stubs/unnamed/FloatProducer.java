package unnamed;

/**
 * Stands in for Compose's FloatProducer: a fun interface that yields a float each time it is
 * invoked (read at draw or layout time, so a state read stays out of composition).
 */
public interface FloatProducer {
    float invoke();
}
