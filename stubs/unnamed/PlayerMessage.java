package unnamed;

/*
 * Stand-in for the media library's PlayerMessage: a message of a type and payload for a target,
 * delivered once; whoever waits for it (blockUntilDelivered) is released by markAsProcessed.
 */
public class PlayerMessage {
    /* The receiver of player messages (PlayerMessage.Target). */
    public interface Target {
        void handleMessage(int type, Object payload) throws bf1;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean processed;
    private boolean delivered;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        delivered |= isDelivered;
        processed = true;
        notifyAll();
    }

    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!processed) {
            wait();
        }
        return delivered;
    }

    public synchronized boolean isProcessed() {
        return processed;
    }
}
