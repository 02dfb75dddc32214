/*
 * Captures every state holder, callback and plain value the main tabs' pages need, once, at
 * construction. Each back-stack route then becomes a RegionField keyed by that route, wrapped
 * around a new RouteScreen built from all of them. No field changes after construction, so every
 * entry one instance builds shares the same holders and callbacks. The values of connected, busy,
 * title and timestamp are fixed when the instance is made, so a new value reaches the pages only
 * through a new TabLambda.
 */
package unnamed;

import com.oblarel.badge.BadgeApp;

/**
 * The main tabs' entry provider (MainTabContent hands it to the back stack's display): each route
 * of the back stack becomes an entry, keyed by the route, whose content is the route's page
 * (RouteScreen) over the states and callbacks the tabs hold.
 */
public final class TabLambda implements ValueCallback {
    /**
     * The holders are shared by reference with every page built, so their values are not frozen
     * here the way the booleans, String and long below are.
     */
    private final StateHolder3 pageState;
    private final StateHolder3 selectionState;
    private final Action onOpen;
    private final Action onClose;
    private final ValueCallback onSelect;
    private final Action onConfirm;
    private final ValueCallback onUpdate;
    private final ValueCallback onRemove;
    private final Action onShowDetails;
    private final Action onShowSettings;
    private final Action onShowHelp;
    private final StateHolder3 dialogState;
    private final boolean connected;
    private final Action onListAction;
    private final FirmwareListener firmwareListener;
    private final FirmwareListener upgradeListener;
    private final boolean busy;
    private final AppStore appStore;
    private final String title;
    private final long timestamp;
    private final ValueCallback onChange;
    private final BadgeApp app;
    private final ValueCallback onResult;
    private final StateHolder3 headerState;

    /**
     * The parameters are in the same order as RouteScreen's after its route, so a new value must
     * be added as a field, here, and in invoke's call, each time in the matching position.
     */
    public TabLambda(StateHolder3 pageState, StateHolder3 selectionState, Action onOpen, Action onClose, ValueCallback onSelect, Action onConfirm,
            ValueCallback onUpdate, ValueCallback onRemove, Action onShowDetails, Action onShowSettings, Action onShowHelp, StateHolder3 dialogState,
            boolean connected, Action onListAction, FirmwareListener firmwareListener, FirmwareListener upgradeListener, boolean busy, AppStore appStore,
            String title, long timestamp, ValueCallback onChange, BadgeApp app, ValueCallback onResult, StateHolder3 headerState) {
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onUpdate = onUpdate;
        this.onRemove = onRemove;
        this.onShowDetails = onShowDetails;
        this.onShowSettings = onShowSettings;
        this.onShowHelp = onShowHelp;
        this.dialogState = dialogState;
        this.connected = connected;
        this.onListAction = onListAction;
        this.firmwareListener = firmwareListener;
        this.upgradeListener = upgradeListener;
        this.busy = busy;
        this.appStore = appStore;
        this.title = title;
        this.timestamp = timestamp;
        this.onChange = onChange;
        this.app = app;
        this.onResult = onResult;
        this.headerState = headerState;
    }

    @Override
    public Object invoke(Object route) {
        // A route that is not a String fails this cast with a ClassCastException, and the same key
        // serves as both the entry's key and the route its page shows.
        String key = (String) route;
        return new RegionField(key, new RouteScreen(key, pageState, selectionState, onOpen, onClose, onSelect, onConfirm, onUpdate, onRemove,
                onShowDetails, onShowSettings, onShowHelp, dialogState, connected, onListAction, firmwareListener, upgradeListener, busy, appStore,
                title, timestamp, onChange, app, onResult, headerState));
    }
}
