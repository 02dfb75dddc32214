/*
 * Edits a text buffer, keeping selection and composition offsets.
 */
package unnamed;

/**
 * Stand-in for Compose's EditingBuffer: the text an input method edits (TextBuffer), the
 * selection and the composition range (-1: none). replace keeps selection and composition where
 * the edit leaves them.
 */
public final class EditingBuffer {
    public final TextBuffer text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, long selection) {
        this.text = new TextBuffer(text);
        // Clamps the selection; Compose's EditingBuffer throws on an out-of-range one.
        this.selectionStart = Math.min(PackedRange.start(selection), text.length());
        this.selectionEnd = Math.min(PackedRange.end(selection), text.length());
    }

    public int length() {
        return text.length();
    }

    public PackedRange composition() {
        return compositionStart < 0 ? null : new PackedRange(TextRangeFactory.create(compositionStart, compositionEnd));
    }

    public void setComposition(int start, int end) {
        compositionStart = Math.min(start, end);
        compositionEnd = Math.max(start, end);
    }

    public void commitComposition() {
        compositionStart = -1;
        compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = Math.max(0, Math.min(start, length()));
        selectionEnd = Math.max(0, Math.min(end, length()));
    }

    public void replace(int start, int end, String newText) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.replace(min, max, newText);
        int delta = newText.length() - (max - min);
        // Shifts the old selection; Compose's EditingBuffer puts the cursor at min plus newText's
        // length.
        selectionStart = shift(selectionStart, min, max, delta);
        selectionEnd = shift(selectionEnd, min, max, delta);
        commitComposition();
    }

    private static int shift(int offset, int min, int max, int delta) {
        if (offset <= min) {
            return offset;
        }
        if (offset >= max) {
            return offset + delta;
        }
        return min + Math.max(0, max - min + delta);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
