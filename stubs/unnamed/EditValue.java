/*
 * Holds a text field value, clamping the selection into the text, and compares text, selection and
 * composition.
 */
package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: the text, its selection (a packed TextRange) and the
 * composition range of the input method (null: none).
 */
public final class EditValue {
    public final StyledText text;
    public final long selection;
    public final PackedRange composition;

    public EditValue(StyledText text, long selection, PackedRange composition) {
        this.text = text;
        int length = text.length();
        int start = Math.max(0, Math.min(PackedRange.start(selection), length));
        int end = Math.max(0, Math.min(PackedRange.end(selection), length));
        this.selection = TextRangeFactory.create(start, end);
        this.composition = composition;
    }

    /**
     * Puts the cursor at the end; Compose's TextFieldValue defaults the selection to
     * TextRange.Zero.
     */
    public EditValue(String text) {
        this(new StyledText(text), TextRangeFactory.create(text.length(), text.length()), null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditValue)) {
            return false;
        }
        EditValue that = (EditValue) other;
        return selection == that.selection && text.equals(that.text)
                && (composition == null ? that.composition == null : composition.equals(that.composition));
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + PackedRange.format(selection) + ", composition=" + composition + ")";
    }
}
