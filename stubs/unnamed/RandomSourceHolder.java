package unnamed;

/**
 * Stand-in for kotlin.random's platform default (what Random.Default hands on to) under the
 * callers' name: instance draws from the calling thread's ThreadLocalRandom.
 */
public final class RandomSourceHolder {
    public static final ThreadLocalRandomSource instance = new ThreadLocalRandomSource() {
    };

    private RandomSourceHolder() {
    }
}
