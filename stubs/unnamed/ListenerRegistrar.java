package unnamed;

/** Stands in for something listeners (SourceProvider) are registered with. */
public interface ListenerRegistrar {
    void addListener(SourceProvider provider);
}
