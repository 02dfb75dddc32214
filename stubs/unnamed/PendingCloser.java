package unnamed;

import java.io.Closeable;
import java.io.IOException;

/*
 * Stand-in for a resource closed once asked and no longer in use: close requests wait for the last
 * user (tryClose closes it then, once).
 */
public class PendingCloser {
    public final Closeable resource;
    public boolean closeRequested;
    public int users;
    private boolean closed;

    public PendingCloser(Closeable resource) {
        this.resource = resource;
    }

    public synchronized void tryClose() {
        if (closeRequested && users == 0 && !closed) {
            closed = true;
            try {
                resource.close();
            } catch (IOException e) {
                SelectionEffect.logError("PendingCloser", "close failed", e);
            }
        }
    }
}
