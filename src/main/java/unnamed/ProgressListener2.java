package unnamed;

public interface ProgressListener2 {
    void onFrame(ParsableByteBuffer input) throws BaseTextConfig;

    void onComplete();

    void onProgress(int i, long j);

    void onResult(ExtractorOutput value, TrackIdSource info);

    /**
     * Attach and detach hooks do nothing unless an implementor overrides them.
     */
    default void onAttached() {
    }

    default void onDetached() {
    }
}
