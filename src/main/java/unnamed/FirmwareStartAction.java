package unnamed;

/**
 * The home tab's firmware card button (built in MainTabContent): the card is not shown again for
 * this badge and firmware (key "deviceId:version" goes into the shown-key state), and the firmware
 * update of the badge to that release starts (onFirmwareAction, given the badge and the result).
 */
public final class FirmwareStartAction implements Action {
    private final String key;
    private final SuspendFunction2 onFirmwareAction;
    private final DeviceInfo deviceInfo;
    private final FirmwareResult firmwareResult;
    private final StateHolder3 shownKey;

    public FirmwareStartAction(String key, SuspendFunction2 onFirmwareAction, DeviceInfo deviceInfo, FirmwareResult firmwareResult, StateHolder3 shownKey) {
        this.key = key;
        this.onFirmwareAction = onFirmwareAction;
        this.deviceInfo = deviceInfo;
        this.firmwareResult = firmwareResult;
        this.shownKey = shownKey;
    }

    @Override
    public Object invoke() {
        shownKey.setValue(key);
        onFirmwareAction.invoke(deviceInfo, firmwareResult);
        return UnitValue.INSTANCE;
    }
}
