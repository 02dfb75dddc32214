package unnamed;

/** Stand-in for a Compose layout's measure source (ActionDispatcher kind 14 wraps it at offset 0). */
public interface LayoutSource {
}
