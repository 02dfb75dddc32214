package unnamed;

/**
 * Stand-in for what a Compose core text field's setSelection semantics action captures (part of
 * the Compose stand-in): the offset mapping of the shown text, whether the field is enabled, its
 * value, its selection manager and its callbacks (onValueChange takes the new EditValue).
 */
public final class RenderThread {
    public final OffsetMapper offsetMapping;
    public final boolean enabled;
    public final EditValue fieldValue;
    public final TextSelectionManager selectionManager;
    public final Callbacks callbacks;

    public RenderThread(OffsetMapper offsetMapping, boolean enabled, EditValue fieldValue,
            TextSelectionManager selectionManager, ValueCallback onValueChange) {
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.fieldValue = fieldValue;
        this.selectionManager = selectionManager;
        this.callbacks = new Callbacks(onValueChange);
    }

    /** The text field's callbacks the action reaches. */
    public static final class Callbacks {
        public final ValueCallback onValueChange;

        public Callbacks(ValueCallback onValueChange) {
            this.onValueChange = onValueChange;
        }
    }
}
