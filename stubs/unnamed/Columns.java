package unnamed;

/**
 * Stand-in for Compose foundation's columnMeasurePolicy (part of the Compose stand-in), under the name
 * these callers use.
 */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Column(modifier) { content }: content (a lambda taking a Composer and an int) laid out top to
     * bottom in a vertical container.
     */
    public static void column(ComposeModifier modifier, Object content, Composer composer) {
        composer.emitContainer(0xc01, LayoutKind.COLUMN, modifier == null ? EmptyModifier.INSTANCE : modifier, content);
    }
}
