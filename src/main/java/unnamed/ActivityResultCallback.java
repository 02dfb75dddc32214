package unnamed;

/** Gets what a ResultLauncher's launch produced, on the main thread. */
public interface ActivityResultCallback {
    void onResult(Object result);
}
