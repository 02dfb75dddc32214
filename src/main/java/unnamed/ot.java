package unnamed;

/**
 * The size-change lambda of UiHelpers.DrawTextLayer's text box (kind 1): while the layer is
 * selected, the measured size (a packed IntSize) goes into the size state, which shows the edit
 * handles once it is nonzero.
 */
public final class ot implements ValueCallback {
    private final boolean selected;
    private final StateHolder3 size;
    private final byte kind;

    public ot(boolean selected, StateHolder3 size, byte kind) {
        this.selected = selected;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object measured) {
        if (selected) {
            long packed = measured instanceof p72 ? ((p72) measured).a : ((Number) measured).longValue();
            size.setValue(new p72(packed));
        }
        return UnitValue.INSTANCE;
    }
}
