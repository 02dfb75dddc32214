package unnamed;

/*
 * Hands one frame-processor event of a PlayerListenerAdapter on to its graph's outward listener
 * (media library effect pipeline); run on the graph's executor.
 */
public final class SizeRunnable implements Runnable {
    public final PlayerListenerAdapter adapter;
    public final int width;
    public final int height;
    public final byte kind;

    public SizeRunnable(PlayerListenerAdapter adapter, int width, int height, byte kind) {
        this.adapter = adapter;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onSizeChanged(width, height);
        }
    }
}
