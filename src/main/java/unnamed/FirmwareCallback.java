package unnamed;

/**
 * Click actions told apart by kind (one class for several call sites):
 * - 1: the firmware card's dismiss (MainTabContent): remembers key ("deviceId:version") in the
 *   shown-key state, so the card for that device and version is not shown again.
 * ComposeLambda2 kind 25 (the more-play page's badge row) is handed none, so its row takes no
 * click; any kind other than 1 fails loudly when run.
 */
public final class FirmwareCallback implements Action {
    private final String key;
    private final StateHolder3 shownKey;
    private final byte kind;

    public FirmwareCallback(String key, StateHolder3 shownKey, byte kind) {
        this.key = key;
        this.shownKey = shownKey;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            shownKey.setValue(key);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("FirmwareCallback kind " + kind + " is not written");
    }
}
