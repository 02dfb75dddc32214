package unnamed;

/**
 * Compose foundation's Box helpers under the name their callers use (part of the Compose
 * stand-in): boxMeasurePolicy is rememberBoxMeasurePolicy, box(modifier) the content-less Box,
 * Spacer(modifier) the Spacer (as AlignmentFactory and Spacers).
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return AlignmentFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(ComposeModifier modifier, Composer composer, int changed) {
        AlignmentFactory.box(modifier, composer, changed);
    }

    public static void Spacer(ComposeModifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
