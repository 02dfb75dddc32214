package unnamed;

/**
 * Stand-in for Compose foundation's LegacyTextFieldState (part of the Compose stand-in), the part
 * the field's draw reads: its current layout, the highlighted (selection) and secondary
 * (composition) ranges as boxed TextRanges (DrawConstants), and the paint and colour a highlight is
 * painted with.
 */
public final class CanvasHolder {
    private DragMetrics layoutResult;
    /** What the field lays out (its text), null before the first layout. */
    public TextDelegate textDelegate;
    public final ObservableState highlightRange = new ObservableState(new DrawConstants(0L));
    public final ObservableState secondaryRange = new ObservableState(new DrawConstants(0L));
    public final PaintValue highlightPaint = new PaintValue();
    public long highlightColor = ColorValue.UNSPECIFIED;
    /** Whether the field has focus (a Boolean), set by the field as focus comes and goes. */
    public final ObservableState focused = new ObservableState(Boolean.FALSE);
    /**
     * The field's text input session while it is focused and writable, null otherwise (set by
     * ComposeUtils.update/clear, CoreTextField's startInputSession/endInputSession).
     */
    public InputSession inputSession;
    /** What the open session was started with: the value, IME options and offset mapping. */
    public EditValue sessionValue;
    public KeyboardOptions sessionImeOptions;
    public OffsetMapper sessionOffsetMapping;

    public DragMetrics layoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(DragMetrics layoutResult) {
        this.layoutResult = layoutResult;
    }
}
