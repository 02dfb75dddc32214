package unnamed;

/* Something callbacks are registered with. */
public interface Receiver2 {
    void register(Callback2 callback);
}
