package unnamed;

/**
 * Stand-in for Compose material's AlertDialog (part of the Compose stand-in): shown inside the
 * ComposeView, over what its parent box holds, as a scrim filling the box with the dialog in its
 * middle: a column on the container colour (the theme's surface when unspecified), at least 280 dp
 * wide, with the icon, title and text (composable lambdas taking a Composer and an int, or null)
 * and a row with the dismiss and confirm buttons. A dismiss request (onDismissRequest) comes only
 * from the buttons the caller gives it.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, ComposeModifier modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        ComposeModifier chain = ModifierParts.chain(card(modifier, containerColor, composer), new ModifierParts.Padding(24f, 24f, 24f, 24f));
        window(0xd1a, chain, new Object() {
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
        }, composer);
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
     * alertDialog, shown over its parent box as a column holding content (a composable lambda
     * taking a Composer and an int); a dismiss request comes only from what content offers.
     */
    public static void basicAlertDialog(Object onDismissRequest, ComposeModifier modifier, Object properties, Object content, Composer composer,
            int changed) {
        window(0xd1b, card(modifier, 0L, composer), new Object() {
            public Object invoke(Object c, Object flags) {
                slot((Composer) c, 1, content);
                return null;
            }
        }, composer);
    }

    /** The dialog's column (modifier): in the middle of its window, at least 280 dp wide, on containerColor or the theme's surface. */
    private static ComposeModifier card(ComposeModifier modifier, long containerColor, Composer composer) {
        long color = ComposeRenderer.argb(containerColor) != 0 ? containerColor
                : MetricsKey.colorFor((Metrics) composer.consume(MetricsKey.localMetrics), ColorRoles.Surface);
        ComposeModifier chain = BoxScopeHolder.INSTANCE.align(modifier == null ? EmptyModifier.INSTANCE : modifier, MarqueeRenderer.center);
        return ModifierParts.chain(ModifierParts.chain(chain, new ModifierParts.MinSize(280f, Float.NaN)),
                new ModifierParts.Background(ComposeRenderer.argb(color)));
    }

    /** The dialog's window: a scrim filling the parent box, holding the dialog's column (key, modifier, content). */
    private static void window(int key, ComposeModifier modifier, Object content, Composer composer) {
        ComposeModifier scrim = ModifierParts.chain(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f), new ModifierParts.Background(SCRIM));
        composer.emitContainer(key, LayoutKind.BOX, scrim, new Object() {
            public Object invoke(Object c, Object flags) {
                ((Composer) c).emitContainer(1, LayoutKind.COLUMN, modifier, content);
                return null;
            }
        });
    }

    /** Material's scrim behind a dialog: black at 32%. */
    private static final int SCRIM = 0x52000000;
}
