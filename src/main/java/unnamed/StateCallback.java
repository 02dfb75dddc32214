package unnamed;

/**
 * Receives a DrawContentScope per state; onReset defaults to doing nothing.
 */
public interface StateCallback extends BaseCallback {
    void onState(DrawContentScope context);

    default void onReset() {
    }
}
