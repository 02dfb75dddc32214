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

    /** hasFocus: whether the field has focus now. */
    public boolean isFocused() {
        return (Boolean) focused.getValue();
    }

    /** The job the field runs while focused (a kotlinx Job), null when none runs. */
    public Cancellable job;
    /** handleState: which selection handles show (a HandleMode). */
    public final ObservableState selectionMode = new ObservableState(HandleMode.None);
    /** isInTouchMode (a Boolean): whether the last pointer event came from touch. */
    public final ObservableState active = new ObservableState(Boolean.TRUE);
    /** The value-change lambda that holds this state (onValueChange). */
    public TextLayoutHelper layoutHelper;
    /** processor: the edit processor, whose primary value is the field's current value. */
    public MultiHolder selection;

    public HandleMode getSelectionMode() {
        return (HandleMode) selectionMode.getValue();
    }

    /** layoutResult under the name the field's tap reads. */
    public DragMetrics getSelectionBounds() {
        return layoutResult;
    }
}
