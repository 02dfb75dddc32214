package unnamed;

/**
 * Stand-in for Material's ripple node (the DelegatableNode a theme-aware ripple node delegates to;
 * part of the Compose stand-in): it shows press ripples from interactionSource, bounded or not,
 * of radius (dp, unspecified: to the bounds) in color. The stand-in draws no ripples (clicks run
 * through the view's click listener), so the node only keeps what it would draw with.
 */
public final class ContentRef extends Node {
    public final RectProvider interactionSource;
    public final boolean bounded;
    public final float radius;
    public final BorderBrush color;

    public ContentRef(RectProvider interactionSource, boolean bounded, float radius, BorderBrush color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
