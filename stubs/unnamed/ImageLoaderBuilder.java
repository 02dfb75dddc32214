package unnamed;

/* A loader's builder with the listeners (a ListenerQueue) told of each loaded result. */
public class ImageLoaderBuilder {
    public final Object listeners = new ListenerQueue();
}
