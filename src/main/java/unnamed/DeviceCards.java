package unnamed;

import com.oblarel.badge.BadgeApp;

/**
 * The home screen's card of the bound badge (RouteScreen's home content, ComposeContentLambda kind
 * 8, fills it from the current DeviceUiState on every pass).
 */
public final class DeviceCards {
    private DeviceCards() {
    }

    /**
     * deviceCard(app, title, status, detail, attempt, modifier): a padded column, centred, with the badge's
     * name (title; empty while the badge has reported none), the status summary of the running
     * information refresh and the detail line (the badge's address). While a refresh is retried
     * (attempt above 1) the status line ends with the attempt number. Empty status or detail lines
     * are left out.
     */
    public static void deviceCard(BadgeApp app, String title, String status, String detail, int attempt, ComposeModifier modifier,
            Composer composer, int changed) {
        final String name = title != null ? title : "";
        final String statusLine = status == null || status.isEmpty() ? "" : attempt > 1 ? status + " (" + attempt + ")" : status;
        final String detailLine = detail != null ? detail : "";
        ComposeModifier card = ModifierParts.chain(modifier != null ? modifier : EmptyModifier.INSTANCE,
                new ModifierParts.Padding(16f, 12f, 16f, 12f));
        EmittedNode column = composer.emitContainer(0x6d43, LayoutKind.COLUMN, card, new Object() {
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                TextComposables.text(name, EmptyModifier.INSTANCE, 0L, null, jt1.P(18), null, null, 0L, null,
                        0L, 2, true, 1, 1, null, inner, 0, 0, 0);
                if (!statusLine.isEmpty()) {
                    TextComposables.text(statusLine, EmptyModifier.INSTANCE, 0L, null, jt1.P(14), null, null, 0L, null,
                            0L, 2, true, 2, 1, null, inner, 0, 0, 0);
                }
                if (!detailLine.isEmpty()) {
                    TextComposables.text(detailLine, EmptyModifier.INSTANCE, 0L, null, jt1.P(12), null, null, 0L, null,
                            0L, 2, true, 1, 1, null, inner, 0, 0, 0);
                }
                return null;
            }
        });
        // The lines stand in the middle of the card, inside the home card's ring.
        column.arrangement = Arrangements.center;
        column.alignment = MarqueeRenderer.centerHorizontally;
    }
}
