package unnamed;

/* One queued camera capture (its request and the completer told of its outcome). */
public class CaptureItem {
    public final Object request;
    public final CompleterHandle completer;

    public CaptureItem(Object request, CompleterHandle completer) {
        this.request = request;
        this.completer = completer;
    }
}
