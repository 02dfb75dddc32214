package unnamed;

/** Stand-in for a media library's load task: the callback its outcome goes to. */
public final class LoadTask {
    public final LoadCallback callback;

    public LoadTask(LoadCallback callback) {
        this.callback = callback;
    }
}
