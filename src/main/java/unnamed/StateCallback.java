package unnamed;

public interface StateCallback extends BaseCallback {
    void onState(DrawContext context);

    /**
     * Implementers with nothing to reset can keep this empty default.
     */
    default void onReset() {
    }
}
