package unnamed;

/** Where sending the last photo to the badge stands, as the camera controls show it. */
public enum PhotoSendState {
    IDLE,
    WAITING_FOR_FRAME,
    SENDING,
    RETRYING,
    SENT,
    FAILED
}
