package unnamed;

/** Stand-in for a media library's reference to the audio output that owns a routing observer. */
public final class HostRef {
    public Object sink;

    public HostRef(Object sink) {
        this.sink = sink;
    }
}
