package unnamed;

/**
 * Stand-in for the media player's per-listener event lambdas: run once for each analytics
 * listener, it delivers the event of this kind to that listener.
 */
public final class ReporterAction implements ValueCallback {
    public final byte kind;

    public ReporterAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        if (listener instanceof ValueCallback) {
            ((ValueCallback) listener).invoke(Integer.valueOf(kind));
        }
        return kotlin.Unit.INSTANCE;
    }
}
