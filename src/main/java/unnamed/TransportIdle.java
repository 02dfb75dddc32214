package unnamed;

/** The TransportState of a transport with nothing under way (CoroutineKindCheck kind 0 waits for any other). */
public final class TransportIdle extends TransportState {
    public static final TransportIdle INSTANCE = new TransportIdle();

    private TransportIdle() {
    }
}
