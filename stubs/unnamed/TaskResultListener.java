package unnamed;

/* Stand-in for a media task's listener (media library): a result or failure, and progress. */
public interface TaskResultListener {
    void onResult(TaskResult result);

    void onProgress(Object done, Object total);
}
