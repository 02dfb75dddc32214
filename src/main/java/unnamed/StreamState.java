package unnamed;

/**
 * The camera stream's state: idle or streaming, and for a photo, waiting for its frame, sending,
 * retrying, sent or failed.
 */
public enum StreamState {
    IDLE,
    STREAMING,
    WAITING_FOR_FRAME, SENDING, RETRYING, SENT, FAILED,
}
