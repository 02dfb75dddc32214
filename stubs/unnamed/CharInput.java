package unnamed;

/**
 * Stand-in for Compose's CommitTextCommand (part of the Compose stand-in): text replaces the
 * composition, or the selection when there is none; newCursorPosition 1 and above puts the cursor
 * that many characters after the text's start minus one (1: right after the text), 0 and below
 * before it.
 */
public final class CharInput implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CharInput(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditingBuffer buffer) {
        int start;
        int end;
        if (buffer.compositionStart >= 0) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        buffer.replace(start, end, text);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.length()));
        buffer.setSelection(cursor, cursor);
    }
}
