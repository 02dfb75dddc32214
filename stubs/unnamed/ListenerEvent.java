package unnamed;

/*
 * Stand-in for one of the media library's listener-event lambdas, by kind (kind 3: the
 * renderer-capabilities/audio-session notice sent as analytics event 1034).
 */
public final class ListenerEvent {
    public final byte kind;

    public ListenerEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ListenerEvent(" + kind + ")";
    }
}
