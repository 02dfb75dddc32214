package unnamed;

import java.io.Serializable;

/**
 * The opener's session callbacks a camera session is given (AppLaunchFunction variant 1; the
 * camera screen): the stream controller tells it whether its stream reaches the badge
 * (onSessionReady: true once frames go out, false when the badge could not be reached).
 */
public interface SyncOptions extends Serializable {
    void onSessionReady(boolean ready);
}
