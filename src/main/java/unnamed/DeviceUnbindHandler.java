package unnamed;

import kotlin.Unit;

/**
 * The device detail dialog's button actions (DeviceDetailUnbindContent): mode 0 is "unbind only",
 * mode 1 "clear and unbind". Either one closes the dialog (its shown-state set to false) and hands
 * the revision of the device's page and whether its content is to be cleared first to onUnbind
 * (the activity's unbind, ActionFunction kind 4, which ignores a stale revision).
 */
public final class DeviceUnbindHandler implements Action {
    public final SuspendFunction2 onUnbind;
    public final DetailState device;
    public final MutableState dialogShown;
    public final byte mode;

    public DeviceUnbindHandler(SuspendFunction2 onUnbind, DetailState device, MutableState dialogShown, byte mode) {
        this.onUnbind = onUnbind;
        this.device = device;
        this.dialogShown = dialogShown;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        dialogShown.setValue(Boolean.FALSE);
        onUnbind.invoke(device.revision, mode == 1);
        return Unit.INSTANCE;
    }
}
