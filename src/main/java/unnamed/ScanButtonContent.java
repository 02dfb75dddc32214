package unnamed;

/**
 * The content of the device screen's scan button: its face, filling the button in the scheme's
 * primary colour, with the text (which reads "stop scan" while a scan runs, after a small spinner)
 * centred on it in onPrimary.
 */
public final class ScanButtonContent {
    private ScanButtonContent() {
    }

    /** ScanToggle(scanning, modifier, text): changed and defaults are the composable's flags. */
    public static void ScanToggle(boolean scanning, f83 modifier, String text, Composer composer, int changed, int defaults) {
        Metrics scheme = (Metrics) composer.consume(MetricsKey.localMetrics);
        long label = MetricsKey.colorFor(scheme, ColorRoles.OnPrimary);
        ComposeModifier face = Boxing.background(modifier == null ? EmptyModifier.INSTANCE : modifier, MetricsKey.colorFor(scheme, ColorRoles.Primary), null);
        EmittedNode row = composer.emitContainer(0x5c4d, LayoutKind.ROW, face, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            inner.startReplaceGroup(0x5c4e);
            if (scanning) {
                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, inner, 0, 0);
            }
            inner.endReplaceGroup(false);
            TextComposables.text(text, EmptyModifier.INSTANCE, label, null, 0L, null, null, 0L, null, 0L, 1, true, 1, 1, null, inner, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        row.arrangement = Arrangements.center;
        row.alignment = LayoutNodeDefaults.centerVertically;
    }
}
