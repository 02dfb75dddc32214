package unnamed;

/**
 * Stand-in for Compose foundation's Android overscroll factory (part of the Compose stand-in), as
 * ComposeLocalsKt.LocalCache provides it: the four values an overscroll effect is made from
 * (context, density, glow colour, glow padding). None is provided by default, so no effect is made.
 */
public final class CacheSettings {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CacheSettings(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
