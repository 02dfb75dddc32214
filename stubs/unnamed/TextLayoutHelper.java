package unnamed;

/**
 * Stand-in for the value-change lambda of Compose foundation's LegacyTextFieldState (part of the
 * Compose stand-in): it holds the field state and hands each new value on to the field's
 * onValueChange; a value with other text than the shown one hides the selection handles. The
 * state's touch-mode flag (state.active) is written by the field's pointer block.
 */
public final class TextLayoutHelper implements ValueCallback {
    public final CanvasHolder state;
    public final ValueCallback onValueChange;

    public TextLayoutHelper(CanvasHolder state, ValueCallback onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object value) {
        PositionValue next = (PositionValue) value;
        TextDelegate shown = state.textDelegate;
        if (shown == null || !shown.text.text.equals(next.getText())) {
            state.selectionMode.setValue(HandleMode.None);
        }
        return onValueChange.invoke(next);
    }
}
