package unnamed;

/**
 * A switch row of the app's settings lists, under the obfuscated name its restart block
 * (ContentRunner kind 0) calls it by: h(label, checked, onClick, onCheckedChange) shows the label
 * and a switch in the checked state; a click on the row runs onClick, one on the switch hands the
 * new state to onCheckedChange.
 */
public final class jo1 {
    private jo1() {
    }

    public static void h(String label, boolean checked, Action onClick, ValueCallback onCheckedChange, ot1 composer, int changed) {
        composer.startRestartGroup(0x4a6f01);
        ComposeModifier row = ModifierParts.chain(new ModifierParts.Padding(16f, 12f, 16f, 12f),
                new ModifierParts.Click(onClick, onClick != null));
        composer.emitContainer(0x4a6f02, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            TextComposables.text(label, new WeightModifier(1.0f, true), 0L, null, 0L, null, null, 0L, null, 0L, 2, true, 1, 1, null, inner,
                    0, 0, 0);
            SwitchHelper.toggle(checked, onCheckedChange, null, true, null, inner, 0, 16);
            return null;
        });
        u24 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentRunner(label, checked, onClick, onCheckedChange, changed, (byte) 0);
        }
    }
}
