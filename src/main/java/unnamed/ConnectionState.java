package unnamed;

/*
 * Why the badge's media channel is closed (MediaUploadSession.disconnect): the badge link went
 * DISCONNECTED, a transfer FAILURE, the caller's CANCEL, a close after the upload to SHOW the
 * result, the app going to the BACKGROUND, or the user NAVIGATION away from the media screens.
 */
public enum ConnectionState {
    DISCONNECTED,
    FAILURE,
    CANCEL,
    SHOW,
    BACKGROUND,
    NAVIGATION
}
