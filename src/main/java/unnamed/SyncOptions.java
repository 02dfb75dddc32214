package unnamed;

import java.io.Serializable;

/**
 * The opener's session callbacks a camera session is given (AppLaunchFunction variant 1). The
 * stream controller only keeps them with the session; no part of the app reads a member of them.
 */
public final class SyncOptions implements Serializable {
}
