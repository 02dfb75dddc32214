package unnamed;

/**
 * Stand-in for Compose foundation's MarqueeSpacing (part of the Compose stand-in): the gap, in
 * pixels, between the end of one run of a marquee's content and the start of the next.
 */
public interface MarqueeSpacing {
    int calculateSpacing(Object density, int contentWidth, int containerWidth);
}
