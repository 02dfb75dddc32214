package unnamed;

/* A listener told of a result when it is ready (a view, a surface, a value). */
public interface ResultListener {
    void onViewReady(Object result);
}
