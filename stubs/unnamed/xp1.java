package unnamed;

/**
 * Stand-in for Compose foundation's Image(bitmap, modifier, contentScale) under the obfuscated
 * callers' name (part of the Compose stand-in): shows the image bitmap in an ImageView, scaled as
 * contentScale says when it is an ImageView scale type. Its e is LazyVerticalGrid. (xp1 is a merged name; its gesture members
 * belong to other layers and are not written here.)
 */
public final class xp1 {
    private xp1() {
    }

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content)
     * ({@link LazyListBuilder#lazyGrid}): fixed columns; the stand-in keeps no grid state.
     */
    public static void e(FixedGridCells columns, ComposeModifier modifier, Object state, PaddingValues contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Object content, Composer composer, int changed) {
        LazyListBuilder.lazyGrid(modifier, columns.count, contentPadding, verticalArrangement, horizontalArrangement, content, composer);
    }

    public static void c(gd bitmap, ComposeModifier modifier, Object contentScale, Composer composer, int changed) {
        Images.image(bitmap.a, null, modifier, null, contentScale, 1.0F, composer, changed, 0);
    }

    /** ObserverModifierNode.observeReads(node, block) (Compose UI): runs block; the stand-in observes no reads. */
    public static void N(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
