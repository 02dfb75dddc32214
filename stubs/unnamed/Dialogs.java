package unnamed;

/**
 * Stand-in for Compose material's AlertDialog (part of the Compose stand-in): shown as its own
 * window over the whole screen, wherever it is composed (ComposeRenderer), as a scrim with the
 * dialog in its middle: a column on the container colour (the theme's surface when unspecified), at least 280 dp
 * wide, with the icon (in the middle), title (in the middle under an icon, else at the start) and
 * text (composable lambdas taking a Composer and an int, or null) and, at the end, a row with the
 * dismiss and confirm buttons 8 dp apart. As Compose's dialogs do, the dialog takes the taps that
 * land on its scrim and every Back press while shown; a tap there outside the dialog or a Back press
 * calls its dismiss action (onDismissRequest), unless its DialogProperties (a PaddingMarker) say not to.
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
                placed(inner, 1, icon, MarqueeRenderer.centerHorizontally, 16f);
                placed(inner, 2, title, icon != null ? MarqueeRenderer.centerHorizontally : MarqueeRenderer.ALIGN_START, 16f);
                placed(inner, 3, text, MarqueeRenderer.ALIGN_START, 24f);
                ComposeModifier end = BoxScopeHolder.INSTANCE.align(EmptyModifier.INSTANCE, new HorizontalAlignment(1f));
                EmittedNode buttons = inner.emitContainer(4, LayoutKind.ROW, end, new Object() {
                    public Object invoke(Object c2, Object flags2) {
                        slot((Composer) c2, 5, dismissButton);
                        slot((Composer) c2, 6, confirmButton);
                        return null;
                    }
                });
                buttons.arrangement = new SwitchConfig(8f, true, null);
                return null;
            }
        }, onDismissRequest, properties, composer);
    }

    /** part (a composable lambda, or null for none) in a box placed across the column by alignment, with space dp below it. */
    private static void placed(Composer composer, int key, Object part, HorizontalAlignment alignment, float space) {
        composer.startReplaceGroup(0xd10 + key);
        if (part != null) {
            ComposeModifier box = PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(EmptyModifier.INSTANCE, alignment), 0f, 0f, 0f, space);
            composer.emitContainer(1, LayoutKind.BOX, box, new Object() {
                public Object invoke(Object c, Object flags) {
                    slot((Composer) c, key, part);
                    return null;
                }
            });
        }
        composer.endReplaceGroup(false);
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
     * alertDialog, shown over the screen as a column holding content (a composable lambda
     * taking a Composer and an int), dismissed as alertDialog is.
     */
    public static void basicAlertDialog(Object onDismissRequest, ComposeModifier modifier, Object properties, Object content, Composer composer,
            int changed) {
        window(0xd1b, card(modifier, 0L, composer), new Object() {
            public Object invoke(Object c, Object flags) {
                slot((Composer) c, 1, content);
                return null;
            }
        }, onDismissRequest, properties, composer);
    }

    /** The dialog's column (modifier): in the middle of its window, at least 280 dp wide, on containerColor or the theme's surface. */
    private static ComposeModifier card(ComposeModifier modifier, long containerColor, Composer composer) {
        long color = ComposeRenderer.argb(containerColor) != 0 ? containerColor
                : MetricsKey.colorFor((Metrics) composer.consume(MetricsKey.localMetrics), ColorRoles.Surface);
        ComposeModifier chain = BoxScopeHolder.INSTANCE.align(modifier == null ? EmptyModifier.INSTANCE : modifier, MarqueeRenderer.center);
        return ModifierParts.chain(ModifierParts.chain(chain, new ModifierParts.MinSize(280f, Float.NaN)),
                new ModifierParts.Background(ComposeRenderer.argb(color)));
    }

    /**
     * The dialog's window: a scrim over the whole screen (a window node), holding the dialog's column
     * (key, modifier, content, given leading before its Composer). The scrim takes the taps that land
     * on it and the window every Back press; a tap outside the column, or a Back press, calls
     * onDismissRequest (a lambda taking no arguments) unless properties (a PaddingMarker, or null for
     * the defaults) say not to.
     */
    static void window(int key, ComposeModifier modifier, Object content, Object onDismissRequest, Object properties, Composer composer,
            Object... leading) {
        PaddingMarker flags = properties instanceof PaddingMarker ? (PaddingMarker) properties : null;
        Object outside = flags == null || flags.dismissOnClickOutside ? onDismissRequest : null;
        ComposeModifier scrim = ModifierParts.chain(ModifierParts.chain(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1f),
                new ModifierParts.Background(SCRIM)), new ModifierParts.TapOutside(outside));
        composer.emitContainer(key, LayoutKind.BOX, scrim, new Object() {
            public Object invoke(Object c, Object ignored) {
                BackHandling.handleBack(true, () -> flags == null || flags.dismissOnBackPress ? ComposeCalls.call(onDismissRequest) : null, (Composer) c, 0, 0);
                ((Composer) c).emitContainer(1, LayoutKind.COLUMN, modifier, content, leading);
                return null;
            }
        }).window = true;
    }

    /** Material's scrim behind a dialog: black at 32%. */
    private static final int SCRIM = 0x52000000;
}
