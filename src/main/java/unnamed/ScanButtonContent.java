package unnamed;

/**
 * The content of the device screen's scan button: while a scan runs, a small spinner before the
 * text (which then reads "stop scan"); otherwise the text alone.
 */
public final class ScanButtonContent {
    private ScanButtonContent() {
    }

    /** ScanToggle(scanning, modifier, text): changed and defaults are the composable's flags. */
    public static void ScanToggle(boolean scanning, f83 modifier, String text, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x5c4e);
        if (scanning) {
            ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 0, 0);
        }
        composer.endReplaceGroup(false);
        TextComposables.text(text, modifier == null ? EmptyModifier.INSTANCE : modifier, 0L, null, 0L, null, null, 0L, null, 0L, 1, true,
                1, 1, null, composer, 0, 0, 0);
    }
}
