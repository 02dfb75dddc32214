package unnamed;

/* A no-argument function (kotlin Function0, Action) under the name many callers give it: invoke() gives its value. */
public interface BytesProvider extends Action {
}
