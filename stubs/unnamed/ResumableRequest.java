package unnamed;

/** Stand-in for a library request that waits until it is resumed (ActionDispatcher kind 26). */
public interface ResumableRequest {
    void resume();
}
