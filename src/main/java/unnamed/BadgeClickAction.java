package unnamed;

import kotlin.Unit;

/** The click of a badge card: kind 0 hands the card's badge to the list's onBadgeClick. */
public final class BadgeClickAction implements Action {
    public final ValueCallback onBadgeClick;
    public final BadgeInfo badge;
    public final byte kind;

    public BadgeClickAction(ValueCallback onBadgeClick, BadgeInfo badge, byte kind) {
        this.onBadgeClick = onBadgeClick;
        this.badge = badge;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                onBadgeClick.invoke(badge);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no badge click of kind " + kind);
        }
    }
}
