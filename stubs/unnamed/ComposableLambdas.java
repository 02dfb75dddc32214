package unnamed;

/**
 * Stand-in for the Compose runtime's rememberComposableLambda and foundation's columnMeasurePolicy
 * (part of the Compose stand-in), under the names these callers use.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static aj0 composableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 remember(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    public static aj0 rememberLambda(int key, Object block, Composer composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    /** The measure policy of a column with the given arrangement and alignment. */
    public static ColumnMeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
