package unnamed;

/* A listener told of a result when it is ready (a view, a surface, a value). */
public interface ResultListener {
    void onViewReady(Object result);

    /** ActivityResultCallback.onResult under the name a result registry's observer calls: the same. */
    default void deliver(Object result) {
        onViewReady(result);
    }
}
