package unnamed;

/**
 * Switch table over PresenceStatus: each constant maps to its ordinal + 1, the case numbers the
 * presence row action reads (4 permission, 5 background location, 6 location off, 9 failed).
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$pb;

    static {
        PresenceStatus[] values = PresenceStatus.values();
        int[] map = new int[values.length];
        for (PresenceStatus status : values) {
            map[status.ordinal()] = status.ordinal() + 1;
        }
        $SwitchMap$unnamed$pb = map;
    }

    private StatusSwitchMap() {
    }
}
