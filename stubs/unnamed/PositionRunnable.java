package unnamed;

/*
 * Hands one frame-processor event of a PlayerListenerAdapter on to its graph's outward listener
 * (media library effect pipeline); run on the graph's executor.
 */
public final class PositionRunnable implements Runnable {
    public final PlayerListenerAdapter adapter;
    public final long position;
    public final boolean buffering;
    public final byte kind;

    public PositionRunnable(PlayerListenerAdapter adapter, long position, boolean buffering, byte kind) {
        this.adapter = adapter;
        this.position = position;
        this.buffering = buffering;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onPositionChanged(position, buffering);
        }
    }
}
