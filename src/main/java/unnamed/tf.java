package unnamed;

/**
 * Click actions told apart by kind (one class for several call sites):
 * - 14: the delete handle of UiHelpers.DrawTextLayer's text: hands the layer's change callback
 *   (the current one, in state) the delete edit (TextLayerEdit kind 2), which removes the text.
 * Kinds 6 (ComposeContentLambda) and 15 (ProductMediaContent) belong to files still pending and
 * are not written yet: they fail loudly.
 */
public final class tf implements Action {
    private final StateHolder3 state;
    private final byte kind;

    public tf(StateHolder3 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            ((ValueCallback) state.getValue()).invoke(new TextLayerEdit((byte) 2, 0L, 0L, 0f, false, null));
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException("tf kind " + kind + " is not written");
    }
}
