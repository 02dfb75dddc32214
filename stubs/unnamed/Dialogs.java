package unnamed;

/**
 * Stand-in for Compose material's AlertDialog (part of the Compose stand-in): shown inside the
 * ComposeView, over nothing, as a column with the icon, title and text (composable lambdas taking a
 * Composer and an int, or null) and a row with the dismiss and confirm buttons. A dismiss request
 * (onDismissRequest) comes only from the buttons the caller gives it.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, ComposeModifier modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        ComposeModifier chain = ModifierParts.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ModifierParts.Padding(24f, 24f, 24f, 24f));
        int argb = ComposeRenderer.argb(containerColor);
        if (argb != 0) {
            chain = ModifierParts.chain(chain, new ModifierParts.Background(argb));
        }
        composer.emitContainer(0xd1a, LayoutKind.COLUMN, chain, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                slot(inner, 1, icon);
                slot(inner, 2, title);
                slot(inner, 3, text);
                inner.emitContainer(4, LayoutKind.ROW, EmptyModifier.INSTANCE, new Object() {
                    public Object invoke(Object c2, Object flags2) {
                        slot((Composer) c2, 5, dismissButton);
                        slot((Composer) c2, 6, confirmButton);
                        return null;
                    }
                });
                return null;
            }
        });
    }

    private static void slot(Composer composer, int key, Object part) {
        composer.startReplaceGroup(key);
        if (part instanceof ComposableLambda || ComposeCalls.callable(part, 2)) {
            ComposeCalls.call(part, composer, 0);
        }
        composer.endReplaceGroup(false);
    }

    /**
     * Compose material3's BasicAlertDialog(onDismissRequest, modifier, properties, content): like
     * alertDialog, shown inside the ComposeView as a column holding content (a composable lambda
     * taking a Composer and an int); a dismiss request comes only from what content offers.
     */
    public static void basicAlertDialog(Object onDismissRequest, ComposeModifier modifier, Object properties, Object content, Composer composer,
            int changed) {
        composer.emitContainer(0xd1b, LayoutKind.COLUMN, modifier == null ? EmptyModifier.INSTANCE : modifier, new Object() {
            public Object invoke(Object c, Object flags) {
                slot((Composer) c, 1, content);
                return null;
            }
        });
    }
}
