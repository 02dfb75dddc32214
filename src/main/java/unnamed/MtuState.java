package unnamed;

/**
 * The ATT MTU agreed with the badge; GattClient caps write payloads at mtu - 3.
 */
public final class MtuState {
    public final byte kind;
    public volatile int mtu = 23;

    public MtuState(byte kind) {
        this.kind = kind;
    }
}
