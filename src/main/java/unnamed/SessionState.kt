package unnamed

/** Where the camera screen's session stands: starting, running, closed, or failed. */
enum class SessionState {
    STARTING,
    ACTIVE,
    CLOSED,
    FAILED,
}
