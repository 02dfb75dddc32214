package unnamed;

/* Where the frame sender stands, as SendStateTracker reports it. */
public enum SendState {
    IDLE,
    WAITING_FOR_FRAME,
    SENDING,
    RETRYING,
    SENT
}
