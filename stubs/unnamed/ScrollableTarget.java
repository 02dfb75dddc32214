package unnamed;

/**
 * Stand-in for Compose foundation's ScrollScope (part of the Compose stand-in): dispatchScroll is
 * scrollBy(pixels), which scrolls by up to pixels and returns how much it consumed.
 */
public interface ScrollableTarget {
    float dispatchScroll(float pixels);
}
