package unnamed;

/** Stand-in for the Compose runtime's RememberObserverHolder (part of the Compose stand-in): a remembered observer told when it is forgotten. */
public interface ObservationScope {
    void onForgotten();
}
