package unnamed;

/* One frame send in flight; retrying is set once a send of it has failed and it is tried again. */
public final class SendRequest {
    public final long frameId;
    public final byte[] payload;
    public boolean retrying;
    /* The photo this request sends (the camera streamer's requests carry one). */
    public final FrameData frame;

    public SendRequest(long frameId, byte[] payload) {
        this.frameId = frameId;
        this.payload = payload;
        this.frame = null;
    }

    /* A request to send frame; retrying marks a resend of the last photo. */
    public SendRequest(FrameData frame, boolean retrying) {
        this.frameId = -1L;
        this.payload = frame.bytes;
        this.frame = frame;
        this.retrying = retrying;
    }

    public boolean isRetry() {
        return retrying;
    }
}
