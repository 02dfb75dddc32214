package unnamed;

/**
 * Stand-in for OkHttp's http2 PushObserver (the part its callers use): told when the peer resets
 * a pushed stream. errorCode is the HTTP/2 error code plus one (0 is none), as the callers pass it.
 */
public interface PushObserver {
    /** Refuses every push: a reset needs no handling. */
    PushObserver CANCEL = (streamId, errorCode) -> {
        if (errorCode == 0) {
            throw new NullPointerException("errorCode");
        }
    };

    void onReset(int streamId, int errorCode);
}
