package unnamed;

/* A consumer of an app-scoped event emitter (androidx.core Consumer). */
public interface Consumer2 {
    void accept(AppScopedEventEmitter emitter);
}
