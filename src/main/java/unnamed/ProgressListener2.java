package unnamed;

public interface ProgressListener2 {
    void onInput(ho3 input) throws jo3;

    void onComplete();

    void onProgress(int i, long j);

    void onResult(yg1 value, x65 info);

    /**
     * Attach and detach hooks do nothing unless an implementor overrides them.
     */
    default void onAttached() {
    }

    default void onDetached() {
    }
}
