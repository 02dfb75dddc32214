package unnamed;

import android.view.Menu;

import kotlin.jvm.functions.Function0;

/*
 * Stand-in for Compose's TextActionModeCallback: what the floating text toolbar shows and does.
 * populateMenu fills the menu with Copy, Paste, Cut and Select all, for each action that has a
 * handler; clicking an item runs its handler. contentRectProvider gives the selection's bounds
 * (a RectF2) and session is closed when the toolbar goes away.
 */
public final class TextActionCallback {
    /* The toolbar's session, closed when its action mode ends. */
    public interface Session {
        void close();
    }

    public static final int MENU_COPY = 0;
    public static final int MENU_PASTE = 1;
    public static final int MENU_CUT = 2;
    public static final int MENU_SELECT_ALL = 3;

    public final Session session;
    public final Function0<?> contentRectProvider;
    public final Runnable onCopy;
    public final Runnable onPaste;
    public final Runnable onCut;
    public final Runnable onSelectAll;

    public TextActionCallback(Session session, Function0<?> contentRectProvider, Runnable onCopy, Runnable onPaste, Runnable onCut, Runnable onSelectAll) {
        this.session = session;
        this.contentRectProvider = contentRectProvider;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
    }

    /* Puts one item per available action in the menu (in menu order); true when the menu is set. */
    public boolean populateMenu(Menu menu) {
        menu.clear();
        addItem(menu, MENU_COPY, android.R.string.copy, onCopy);
        addItem(menu, MENU_PASTE, android.R.string.paste, onPaste);
        addItem(menu, MENU_CUT, android.R.string.cut, onCut);
        addItem(menu, MENU_SELECT_ALL, android.R.string.selectAll, onSelectAll);
        return true;
    }

    private static void addItem(Menu menu, int id, int title, final Runnable action) {
        if (action == null) {
            return;
        }
        android.view.MenuItem item = menu.add(0, id, id, title);
        item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(clicked -> {
            action.run();
            return true;
        });
    }
}
