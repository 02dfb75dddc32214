package unnamed;

/*
 * One small lambda of the media library by kind: kind 0 brings a ThreadStateMirror's foreground
 * copy to the value the background copy took, and tells its change listener.
 */
public final class StateUpdateTask implements Runnable {
    public final Object target;
    public final Object value;
    public final byte kind;

    public StateUpdateTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThreadStateMirror mirror = (ThreadStateMirror) target;
        if (!java.util.Objects.equals(mirror.foregroundValue, value)) {
            mirror.foregroundValue = value;
            if (mirror.onForegroundChange != null) {
                mirror.onForegroundChange.invoke(value);
            }
        }
    }
}
