package unnamed;

/**
 * Stand-in for Compose foundation's Box measure policies and the empty Box (part of the
 * Compose stand-in), under the name these callers use: children of a box are stacked (a
 * FrameLayout).
 */
public final class AlignmentFactory {
    private AlignmentFactory() {
    }

    /** The measure policy of a box aligning its children by alignment. */
    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy center(Object alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: an empty view of the modifier's size and background. */
    public static void box(ComposeModifier modifier, Composer composer, int changed) {
        composer.emitLeaf(0xb0, LayoutKind.SPACER, modifier);
    }

    /** box under the name DispatchLambda kind 0 (its restart block) calls it. */
    public static void create(ComposeModifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** box under the name MediaPreviewsKt calls it. */
    public static void emptyBox(ComposeModifier modifier, Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /**
     * placeInBox: a box's child (placeable, from measurable) placed in the box of boxWidth by
     * boxHeight by the box's alignment, for the layout direction (the box measure policy's
     * placement block; TextLayoutBuilder kind 0 runs it over several children).
     */
    public static void drawRun(oq3 scope, pq3 placeable, Object measurable, PopupAlignment layoutDirection, int boxWidth,
            int boxHeight, Object alignment) {
        long size = ((long) placeable.W << 32) | (placeable.X & 0xFFFFFFFFL);
        long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
        long position = ((Aligner) alignment).align(size, space, layoutDirection);
        oq3.place(scope, placeable, (int) (position >> 32), (int) position);
    }

    /** Box(modifier) with no content (the home card's status dot: its size and background). */
    public static void Badge(ComposeModifier modifier, Composer composer, int changed) {
        composer.emitContainer(0x5bd0, LayoutKind.BOX, modifier, (TwoArgCallback) (c, flags) -> kotlin.Unit.INSTANCE);
    }
}
