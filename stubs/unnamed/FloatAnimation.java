package unnamed;

/**
 * Stand-in for Compose foundation's ScrollScope (part of the Compose stand-in), under the name its
 * callers use: consume is scrollBy, which scrolls by delta pixels and gives back how much of it
 * was used.
 */
public interface FloatAnimation {
    float consume(float delta);

    /** scrollBy under the other name its callers use (SliderAnimationAction): the same step. */
    default float advance(float delta) {
        return consume(delta);
    }
}
