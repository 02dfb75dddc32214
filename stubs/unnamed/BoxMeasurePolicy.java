package unnamed;

/**
 * Stand-in for Compose foundation's Box measure policy (part of the Compose stand-in): children
 * placed stacked (a FrameLayout).
 */
public class BoxMeasurePolicy implements LayoutPolicy {
    public final Object contentAlignment;
    public final Object propagateMinConstraints;

    public BoxMeasurePolicy(Object contentAlignment, Object propagateMinConstraints) {
        this.contentAlignment = contentAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public LayoutKind layoutKind() {
        return LayoutKind.BOX;
    }
}
