package unnamed;

/* Something whose update is posted to run later (TaggedRunnable kind 2). */
public interface DeferredUpdater {
    void update();
}
