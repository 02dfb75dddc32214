package unnamed;

/**
 * The click of one button of the upload selector (MediaComposablesKt.UploadModeSelector): kind 0
 * hands the button's display choice (false "upload only", true "upload and display") to onSelect.
 */
public final class UploadOption implements nr1 {
    public final ValueCallback onSelect;
    public final boolean display;
    public final byte kind;

    public UploadOption(ValueCallback onSelect, boolean display, byte kind) {
        this.onSelect = onSelect;
        this.display = display;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(Boolean.valueOf(display));
    }
}
