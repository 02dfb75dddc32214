package unnamed;

/** Stand-in for a Compose modifier node that can be asked to refresh itself (ActionDispatcher kind 19). */
public interface Node2 {
    void refresh();
}
