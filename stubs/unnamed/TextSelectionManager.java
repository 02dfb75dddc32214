package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager (part of the Compose stand-in): the
 * selection state of one text field: its value, which handles show and whether the floating
 * toolbar (copy/paste) is shown. The stand-in draws no handles or toolbar; screens read the state.
 */
public class TextSelectionManager {
    private final StateHolder3 value = (StateHolder3) StateFactory.mutableOf(new EditValue(""));
    private final StateHolder3 handleMode = (StateHolder3) StateFactory.mutableOf(HandleMode.None);
    private final StateHolder3 toolbarShown = (StateHolder3) StateFactory.mutableOf(Boolean.FALSE);
    public OffsetMapper offsetMapping = OffsetMapper.IDENTITY;
    /** Called with the new EditValue when the manager changes the selection. */
    public ValueCallback onValueChange;
    /** The text field's state (its layout and laid-out text), once the field is laid out. */
    public CanvasHolder fieldState;
    /** The handle being dragged (a HandleType), null when none is. */
    public final ObservableState draggingHandle = new ObservableState(null);
    /** The clipboard copy and cut go to; null when the field has none. */
    public PlatformClipboard clipboard;
    private OffsetValue dragPosition;
    /** Where a handle drag began (packed offset, decoration coordinates) and how far it has moved. */
    public long dragStart;
    public long dragOffset;
    /** The selection range last reported through onValueChange during a drag. */
    public DrawConstants previousRange;
    /** Plays haptic feedback when a drag moves the selection; null when the field has none. */
    public SettingsStore haptics;

    public void setDraggingHandle(HandleType handle) {
        draggingHandle.setValue(handle);
    }

    /**
     * getHandlePosition: where the start (or end) handle of the selection sits, in the field's
     * coordinates: the offset's horizontal position on its line and that line's bottom;
     * Offset.Unspecified while the field has no layout.
     */
    public OffsetValue anchorPosition(boolean isStart) {
        CanvasHolder state = fieldState;
        DragMetrics metrics = state == null ? null : state.layoutResult();
        if (metrics == null) {
            return new OffsetValue(Angle.UNSPECIFIED);
        }
        long selection = getFieldValue().selection;
        int offset = offsetMapping.map(isStart ? DrawConstants.start(selection) : DrawConstants.end(selection));
        android.text.Layout layout = metrics.layout.paragraphs.layout;
        offset = Math.max(0, Math.min(offset, layout.getText().length()));
        float x = layout.getPrimaryHorizontal(offset);
        float y = layout.getLineBottom(layout.getLineForOffset(offset));
        return new OffsetValue((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Where the drag is now, in the field's coordinates; null when nothing is dragged. */
    public OffsetValue getDragPosition() {
        return dragPosition;
    }

    public void setDragPosition(OffsetValue dragPosition) {
        this.dragPosition = dragPosition;
    }

    /** The text as shown: the field state's laid-out text, else the value's text. */
    public StyledText getTransformedText() {
        CanvasHolder state = fieldState;
        if (state != null && state.textDelegate != null) {
            return state.textDelegate.text;
        }
        return getFieldValue().text;
    }

    /** value: the field's value (getFieldValue under the name Kotlin callers use). */
    public EditValue value() {
        return getFieldValue();
    }

    /** createTextFieldValue: a value of text with the selection, without composition. */
    public static EditValue createValue(StyledText text, long selection) {
        return new EditValue(text, selection, null);
    }

    public EditValue getFieldValue() {
        return (EditValue) value.getValue();
    }

    public void setFieldValue(EditValue fieldValue) {
        value.setValue(fieldValue);
    }

    /**
     * Enters selection mode: the selection handles show, and the toolbar when showToolbar is set.
     * A collapsed selection keeps the cursor handle instead.
     */
    public void enterSelection(boolean showToolbar) {
        EditValue current = getFieldValue();
        setHandleMode(PackedRange.isCollapsed(current.selection) ? HandleMode.Cursor : HandleMode.Selection);
        showToolbar(showToolbar);
    }

    /** Exits selection mode: no handles, no toolbar. */
    public void exitSelection() {
        setHandleMode(HandleMode.None);
        showToolbar(false);
    }

    public void showToolbar(boolean show) {
        toolbarShown.setValue(Boolean.valueOf(show));
    }

    public boolean isToolbarShown() {
        return (Boolean) toolbarShown.getValue();
    }

    public void setHandleMode(HandleMode mode) {
        handleMode.setValue(mode);
    }

    public HandleMode getHandleMode() {
        return (HandleMode) handleMode.getValue();
    }

    /**
     * deselect(position), under the name the text field's tap calls: a selection collapses to a
     * cursor at position (at its end without a layout or position); the cursor handle shows when
     * a position is given and the text is not empty, and the toolbar hides.
     */
    public void handleDrag(Angle position) {
        EditValue current = getFieldValue();
        if (!PackedRange.isCollapsed(current.selection)) {
            DragMetrics layout = fieldState == null ? null : fieldState.layoutResult();
            int offset = position != null && layout != null
                    ? offsetMapping.transformOffset(layout.offsetForPosition(position.raw, true))
                    : Math.max(PackedRange.start(current.selection), PackedRange.end(current.selection));
            EditValue next = createValue(current.text, TextRangeFactory.create(offset, offset));
            if (onValueChange != null) {
                onValueChange.invoke(next);
            }
        }
        setHandleMode(position != null && current.text.length() > 0 ? HandleMode.Cursor : HandleMode.None);
        showToolbar(false);
    }

    /**
     * The manager's suspending clipboard call whose frame is SuspendingContinuation, read as cut():
     * the selected text goes to the clipboard (when the field has one), then it is removed from the
     * field and the cursor stays where it began; a collapsed selection does nothing. (paste() saves
     * the same frame; the stand-in's clipboard is written, not read.) It does not suspend here.
     */
    public Object runSuspend(kotlin.coroutines.Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        kotlin.ResultKt.throwOnFailure(frame.result);
        EditValue current = value();
        int start = PackedRange.start(current.selection);
        int end = PackedRange.end(current.selection);
        if (start == end) {
            return kotlin.Unit.INSTANCE;
        }
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        if (clipboard != null) {
            clipboard.setClip(ClipEntries.toClipEntry(current.text.subSequence(min, max)));
        }
        String text = current.text.toString();
        EditValue next = createValue(new StyledText(text.substring(0, min) + text.substring(max)), Ranges.pack(min, min));
        if (onValueChange != null) {
            onValueChange.invoke(next);
        }
        setHandleMode(HandleMode.None);
        return kotlin.Unit.INSTANCE;
    }
}
