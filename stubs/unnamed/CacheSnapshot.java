package unnamed;

/**
 * Stand-in for Compose foundation's Android overscroll effect (part of the Compose stand-in), as
 * ComposeLocalsKt.rememberCache makes it from the provided CacheSettings: it keeps the four values.
 * The stand-in draws no overscroll.
 */
public final class CacheSnapshot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CacheSnapshot(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
