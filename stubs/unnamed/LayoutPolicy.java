package unnamed;

/**
 * Compose UI's MeasurePolicy under another name its callers use (part of the Compose stand-in):
 * a box's policy kept or cast as LayoutPolicy. BoxMeasurePolicy and LinearMeasurePolicy implement it.
 */
public interface LayoutPolicy extends dr2 {
    /**
     * MeasurePolicy.measure(scope, measurables, constraints). Policies that measure give their own;
     * this default stacks the children as a Box does: each is measured with the constraints, all are
     * placed at the origin, and the layout takes the largest child size within the constraints.
     */
    default er2 measure(fr2 scope, java.util.List measurables, long constraints) {
        java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
        int width = 0;
        int height = 0;
        for (Object measurable : measurables) {
            pq3 placeable = ((zq2) measurable).y(constraints);
            width = Math.max(width, placeable.W);
            height = Math.max(height, placeable.X);
            placeables.add(placeable);
        }
        return scope.L(AspectRatioModifier.constrainWidth(width, constraints), AspectRatioModifier.constrainHeight(height, constraints),
                hc1.W, new PlaceChildren(placeables, (byte) 3));
    }
}
