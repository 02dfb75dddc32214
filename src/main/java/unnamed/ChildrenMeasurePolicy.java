/*
 * Measure policy whose kind 0 measures every child against the same incoming constraints and
 * stacks them. The layout is sized to the largest child width and height, clamped to the
 * constraints. Any other kind throws when asked to measure. UNDEFINED is built with kind 0 and
 * passes its intrinsics error message to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenMeasurePolicy extends NoIntrinsicsPolicy {
    public static final ChildrenMeasurePolicy UNDEFINED = new ChildrenMeasurePolicy(
           "Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public ChildrenMeasurePolicy(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final er2 measure(fr2 scope, List measurables, long constraints) {
        switch (kind) {
            case 0: {
                int size = measurables.size();
                hc1 emptyLines = hc1.W;
                er2 measureResult;
                // With zero children, the layout takes the minimum width and height that the
                // constraints allow.
                if (size != 0) {
                    int i = 0;
                    // A single child skips the list allocation; its measured size, clamped,
                    // becomes the layout size.
                    if (size != 1) {
                        ArrayList placeables = new ArrayList<>(measurables.size());
                        int count = measurables.size();
                        int maxX = 0;
                        int maxY = 0;
                        // Width and height are maximized independently: children of 40x10 and
                        // 20x30 give 40x30 before clamping.
                        for (; i < count; i++) {
                            pq3 placeable = ((zq2) measurables.get(i)).y(constraints);
                            maxX = Math.max(placeable.W, maxX);
                            maxY = Math.max(placeable.X, maxY);
                            placeables.add(placeable);
                        }
                        measureResult = scope.L(AspectRatioModifier.constrainWidth(maxX, constraints), AspectRatioModifier.constrainHeight(maxY, constraints), emptyLines, new PlaceChildren(placeables, (byte) 3));
                    } else {
                        pq3 placeable = ((zq2) measurables.get(0)).y(constraints);
                        measureResult = scope.L(AspectRatioModifier.constrainWidth(placeable.W, constraints), AspectRatioModifier.constrainHeight(placeable.X, constraints), emptyLines, new PlaceSingle(placeable, (byte) 10));
                    }
                } else {
                    measureResult = scope.L(ConstraintBounds.minWidth(constraints), ConstraintBounds.minHeight(constraints), emptyLines, new EmptyPlacement((byte) 18));
                }
                return measureResult;
            }
            default:
                // No kind other than 0 has measure behavior, so measuring with one fails.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
