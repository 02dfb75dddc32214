package unnamed;

public final class SendStateTracker {
    public boolean draining;
    public boolean finished;
    public FrameData lastSent;

    /** The last photo sent, under the name CameraStreamController's shutter retry reads. */
    public final FrameData getLastCapture() {
        return this.lastSent;
    }
    public SendRequest pendingRequest;
    public boolean paused;

    /**
     * Precedence: finished gives IDLE, draining or paused WAITING_FOR_FRAME, any retrying request
     * RETRYING, any request SENDING, else SENT once something was sent, else IDLE.
     */
    public final synchronized SendState getState() {
        if (this.finished) {
            return SendState.IDLE;
        }
        if (this.draining || this.paused) {
            return SendState.WAITING_FOR_FRAME;
        }
        SendRequest current = this.currentRequest;
        if (current != null && current.retrying) {
            return SendState.RETRYING;
        }
        SendRequest pending = this.pendingRequest;
        if (pending != null && pending.retrying) {
            return SendState.RETRYING;
        }
        return (current == null && pending == null) ? this.lastSent != null ? SendState.SENT : SendState.IDLE : SendState.SENDING;
    }

    /** The send state as the stream reports it next (a StreamState of the same name). */
    public final StreamState next() {
        return StreamState.valueOf(getState().name());
    }

    public SendRequest currentRequest;
    public int retryCount;
    public long startedAtNanos;
}
