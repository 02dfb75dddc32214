package unnamed;

/**
 * Stand-in for Compose material's Scaffold (part of the Compose stand-in): a column in
 * containerColor with the top bar, the content (a composable lambda taking PaddingValues, a
 * Composer and an int, given zero padding as nothing overlaps it here) filling the rest (the full
 * width and the height the bars leave), and the bottom bar; the snackbar host and floating button
 * are composed after the content. Each bar is a composable lambda taking a Composer and an int, or
 * null.
 */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void scaffold(ComposeModifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Composer composer, int changed, int defaults) {
        ComposeModifier chain = modifier == null ? EmptyModifier.INSTANCE : modifier;
        int argb = ComposeRenderer.argb(containerColor);
        if (argb != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(argb));
        }
        composer.emitContainer(0x5caf, LayoutKind.COLUMN, chain, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                slot(inner, 1, topBar);
                ComposeModifier rest = ModifierParts.chain(new ModifierParts.Weight(1f, true), new ModifierParts.Size(Float.NaN, Float.NaN, true, false));
                inner.emitContainer(2, LayoutKind.BOX, rest, new Object() {
                    public Object invoke(Object c2, Object flags2) {
                        if (content != null) {
                            ComposeCalls.call(content, new PaddingValues(0f), c2, 0);
                        }
                        slot((Composer) c2, 3, snackbarHost);
                        slot((Composer) c2, 4, floatingActionButton);
                        return null;
                    }
                });
                slot(inner, 5, bottomBar);
                return null;
            }
        });
    }

    private static void slot(Composer composer, int key, Object bar) {
        composer.startReplaceGroup(key);
        if (bar != null) {
            ComposeCalls.call(bar, composer, 0);
        }
        composer.endReplaceGroup(false);
    }
}
