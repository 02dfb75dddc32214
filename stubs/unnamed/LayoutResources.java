package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement constants under the name these callers use (part
 * of the Compose stand-in): columnTop is Arrangement.Top, rowStart Arrangement.Start and
 * rowSpaceBetween Arrangement.SpaceBetween.
 */
public final class LayoutResources {
    public static final VerticalArrangement columnTop = Arrangements.top;
    public static final HorizontalArrangement rowStart = Arrangements.start;
    public static final HorizontalArrangement rowSpaceBetween = new HorizontalArrangement("SpaceBetween");

    private LayoutResources() {
    }

    /** The app's clear-query icon button content (the search bar, compact): a cross. */
    public static final TwoArgCallback clearIconContent = (composer, changed) -> {
        HomeScreen.text("\u2715", (Composer) composer);
        return kotlin.Unit.INSTANCE;
    };

    /** The app's clear-query text button content (the search bar): a cross. */
    public static final SuspendFunction3 clearButtonContent = HomeScreen.labelContent("\u2715");
}
