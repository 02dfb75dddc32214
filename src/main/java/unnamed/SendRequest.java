package unnamed;

/* One frame send in flight; retrying is set once a send of it has failed and it is tried again. */
public final class SendRequest {
    public final long frameId;
    public final byte[] payload;
    public boolean retrying;

    public SendRequest(long frameId, byte[] payload) {
        this.frameId = frameId;
        this.payload = payload;
    }
}
