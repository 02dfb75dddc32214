package unnamed;

/**
 * Click actions of the main tabs' pages that open another page, told apart by kind; each hands the
 * route it opens to navigate (the tabs' back stack push):
 * - 6 and 7: the about page's user agreement and privacy policy rows ("agreement", "privacy");
 * - 8: the home page's user guide entry ("guide");
 * - 9, 10 and 11: the mine page's settings, history and feedback rows;
 * - 12 and 13: the mine page's language and guide rows, which only a tablet's mine page shows
 *   (a phone reaches them from the settings and home pages).
 * Kinds 0 and 1 are the binding screen's restore dialog buttons (EntryContent, while a bonded
 * badge waits; composable lambdas taking a Composer and an int): 0 the confirm button ("Continue",
 * hands true to the callback), 1 the dismiss button ("Cancel", hands false).
 */
public final class ProgressListener implements Action, SuspendFunction2 {
    private final ValueCallback navigate;
    private final byte kind;

    public ProgressListener(ValueCallback navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String route;
        switch (kind) {
            case 6:
                route = "agreement";
                break;
            case 7:
                route = "privacy";
                break;
            case 8:
            case 13:
                route = "guide";
                break;
            case 9:
                route = "settings";
                break;
            case 10:
                route = "history";
                break;
            case 11:
                route = "feedback";
                break;
            case 12:
                route = "language";
                break;
            default:
                throw new IllegalStateException("ProgressListener kind " + kind + " is not written");
        }
        navigate.invoke(route);
        return UnitValue.INSTANCE;
    }

    /** Kinds 0 and 1: TextButton(onClick = { callback(confirm) }) { its label (ContentRenderer kind 7 or 8) }. */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (!composer.V(changed & 1, (changed & 3) != 2)) {
            composer.Y();
            return UnitValue.INSTANCE;
        }
        boolean confirm = kind == 0;
        ButtonComponents.button((Action) () -> navigate.invoke(Boolean.valueOf(confirm)), null, true, null, null, null,
                new ContentRenderer(confirm ? (byte) 7 : (byte) 8), composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
