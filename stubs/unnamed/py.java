package unnamed;

/**
 * Compose foundation's Box helpers under the obfuscated name their callers use (part of the
 * Compose stand-in): c is rememberBoxMeasurePolicy, a the content-less Box(modifier), as
 * AlignmentFactory.
 */
public final class py {
    private py() {
    }

    public static BoxMeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return AlignmentFactory.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(ComposeModifier modifier, Composer composer, int changed) {
        AlignmentFactory.box(modifier, composer, changed);
    }
}
