package unnamed;

/**
 * The home page's device row click (the work of DispatchTask's device-page kind, 14, which
 * RouteScreen builds): with one saved badge it opens that badge (openBoundDevice), else when a
 * scan can find one it starts the search (openFinder), else it opens the device page.
 */
public final class DeviceEntryAction implements Action {
    private final StateHolder3 pageState;
    private final Action openBoundDevice;
    private final Action openFinder;
    private final ValueAction navigate;

    public DeviceEntryAction(Object pageState, Object openBoundDevice, Object openFinder, Object navigate, byte kind) {
        if (kind != 14) {
            throw new IllegalStateException("DeviceEntryAction kind " + kind + " is not written");
        }
        this.pageState = (StateHolder3) pageState;
        this.openBoundDevice = (Action) openBoundDevice;
        this.openFinder = (Action) openFinder;
        this.navigate = (ValueAction) navigate;
    }

    @Override
    public Object invoke() {
        DevicePageState page = (DevicePageState) pageState.getValue();
        if (page.hasBoundDevice) {
            openBoundDevice.invoke();
        } else if (page.canFind) {
            openFinder.invoke();
        } else {
            navigate.invoke("device");
        }
        return UnitValue.INSTANCE;
    }
}
