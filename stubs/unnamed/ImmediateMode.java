package unnamed;

/**
 * Stand-in for Compose foundation's MarqueeAnimationMode.Immediately (part of the Compose
 * stand-in): the marquee starts scrolling as soon as it is shown. All instances are the same mode.
 */
public final class ImmediateMode {
    @Override
    public boolean equals(Object other) {
        return other instanceof ImmediateMode;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Immediately";
    }
}
