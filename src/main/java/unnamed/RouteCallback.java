package unnamed;

/**
 * Kind 5: the history page's entry click (id, isVideo): opens the entry's preview page,
 * "history/video/<id>" for a video, else "history/<id>".
 */
public final class RouteCallback implements SuspendFunction2 {
    private final ValueCallback navigate;
    private final byte kind;

    public RouteCallback(ValueCallback navigate, byte kind) {
        this.navigate = navigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object isVideo) {
        if (kind != 5) {
            throw new IllegalStateException("RouteCallback kind " + kind + " is not written");
        }
        navigate.invoke((Boolean.TRUE.equals(isVideo) ? "history/video/" : "history/") + id);
        return UnitValue.INSTANCE;
    }
}
