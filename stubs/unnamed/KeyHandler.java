package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's TextFieldKeyInput (part of the Compose stand-in): what a text
 * field does with hardware keys. selection is the field's current value (a TextFieldValue),
 * isComposing whether it is editable, text its offset mapping, source its last text layout, state
 * and deadChars the key state kept between events; emit applies edit commands and reports the new
 * value through onSelection (onValueChange); host.isBusy asks the undo manager to start a new
 * snapshot with the next change.
 */
public final class KeyHandler {
    public PositionValue selection;
    public final boolean isComposing;
    public final boolean singleLine;
    public final OffsetMapper text;
    public final LayoutSource source = new LayoutSource();
    public final KeyState state = new KeyState();
    public final DeadCharTracker deadChars = new DeadCharTracker();
    public final ValueCallback onSelection;
    public final UndoState host = new UndoState();

    public KeyHandler(PositionValue value, boolean editable, boolean singleLine, OffsetMapper offsetMapping, ValueCallback onValueChange) {
        this.selection = value;
        this.isComposing = editable;
        this.singleLine = singleLine;
        this.text = offsetMapping;
        this.onSelection = onValueChange;
    }

    /** Applies commands (EditCommands) to the current value, in order, and reports the result. */
    public void emit(List commands) {
        PositionValue value = selection;
        EditingBuffer buffer = new EditingBuffer(value.getText(), value.range);
        for (Object command : commands) {
            ((EditCommand) command).applyTo(buffer);
        }
        PositionValue next = new PositionValue(new StyledText(buffer.toString()),
                TextRangeFactory.create(buffer.selectionStart, buffer.selectionEnd), null);
        selection = next;
        onSelection.invoke(next);
    }

    /** The field's last text layout (TextLayoutResultProxy), null before the first layout. */
    public static final class LayoutSource {
        public Object layout;

        public Object pending() {
            return layout;
        }
    }

    /** The undo manager's flag: the next change starts a new undo snapshot. */
    public static final class UndoState {
        public boolean isBusy;
    }
}
