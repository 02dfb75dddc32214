package unnamed;

/**
 * Stand-in for Guava's FutureCallback: c(result) on success, k(failure) on failure.
 */
public interface ts1 {
    void c(Object result);

    void k(Throwable failure);
}
