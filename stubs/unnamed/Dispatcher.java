package unnamed;

/*
 * A small multi-kind holder the decompiled code shares under one name (library code): a wrapped
 * platform object (kind 8: a StreamConfigurationMap for the camera's output-size lookups) and the
 * listener a media task reports its results and progress to (kinds 9 to 12 of DispatchRunnable).
 */
public class Dispatcher {
    public final byte kind;
    public final Object target;
    public TaskResultListener callback;

    public Dispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public Dispatcher(Object target, TaskResultListener callback, byte kind) {
        this(target, kind);
        this.callback = callback;
    }
}
