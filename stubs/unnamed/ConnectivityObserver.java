package unnamed;

/*
 * Stand-in for the image loader's (Coil's) NetworkObserver: whether a network with internet
 * capability is up, and shutdown to stop watching.
 */
public interface ConnectivityObserver {
    boolean hasInternetNetwork();

    void shutdown();
}
