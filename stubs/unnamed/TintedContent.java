package unnamed;

/*
 * Stands in for Material 3's bottom sheet Scrim (part of the Compose stand-in), under the callers'
 * name: a layer filling the view in color (a packed Compose colour) behind the sheet. While the
 * sheet is visible it is opaque to its colour and a click on it runs onDismissRequest; when not,
 * it is transparent and takes no clicks (the stand-in does not animate between the two). An
 * unspecified colour shows no scrim.
 */
public final class TintedContent {
    private static final int KEY_SCRIM = 0x6d0c1;

    private TintedContent() {
    }

    public static void render(long color, Action onDismissRequest, boolean visible, ot1 composer, int changed) {
        u24 restart = composer.startRestartGroup(KEY_SCRIM);
        composer.startReplaceGroup(1);
        if (color != ColorValue.UNSPECIFIED) {
            float alpha = visible ? 1f : 0f;
            ComposeModifier scrim = ModifierParts.chain(new ModifierParts.Size(Float.NaN, Float.NaN, true, true),
                    new ModifierParts.Background(ColorValue.toArgb(ColorValue.withAlpha(alpha * ColorValue.alpha(color), color))));
            if (visible) {
                scrim = ModifierParts.chain(scrim, new ModifierParts.Click(onDismissRequest, true));
            }
            composer.emitLeaf(2, LayoutKind.SPACER, scrim);
        }
        composer.endReplaceGroup(false);
        composer.endRestartGroup();
        restart.block = new SurfaceContentLambda(color, onDismissRequest, visible, changed);
    }
}
