package unnamed;

/*
 * Hands one frame-processor event of a PlayerListenerAdapter on to its graph's outward listener
 * (media library effect pipeline); run on the graph's executor.
 */
public final class VolumeRunnable implements Runnable {
    public final PlayerListenerAdapter adapter;
    public final float volume;
    public final byte kind;

    public VolumeRunnable(PlayerListenerAdapter adapter, float volume, byte kind) {
        this.adapter = adapter;
        this.volume = volume;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayerListener listener = adapter.owner.listener;
        if (listener != null) {
            listener.onVolumeChanged(volume);
        }
    }
}
