package unnamed;

/**
 * An AndroidX ActivityResultCallback under the method name the decompiled TaskDispatcher gives it
 * (handle): onResult hands the result on to handle.
 */
public interface ResultHandling extends ActivityResultCallback {
    void handle(Object result);

    @Override
    default void onResult(Object result) {
        handle(result);
    }
}
