/*
 * Mutable holder for an Android media metrics LogSessionId, initially null.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public LogSessionId sessionId;
}
