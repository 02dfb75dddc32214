package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldPreparedSelection (part of the Compose stand-in): a
 * working copy of a text field's text and selection (range, a packed TextRange) that key commands
 * move; the handler compares it with the value it started from afterwards.
 */
public final class KeyEventScope {
    public final PositionValue initial;
    public final OffsetMapper offsetMapping;
    public final Object layout;
    public final KeyState state;
    public StyledText text;
    public long range;

    public KeyEventScope(PositionValue initial, OffsetMapper offsetMapping, Object layout, KeyState state) {
        this.initial = initial;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = initial.content;
        this.range = initial.range;
    }

    public int start() {
        return DrawConstants.start(range);
    }

    public int end() {
        return DrawConstants.end(range);
    }

    public boolean hasSelection() {
        return start() != end();
    }

    public void setCursor(int offset) {
        setSelection(offset, offset);
    }

    public void setSelection(int start, int end) {
        int length = text.length();
        range = TextRangeFactory.create(Math.max(0, Math.min(start, length)), Math.max(0, Math.min(end, length)));
    }

    /** The offset one character before offset (a surrogate pair counts as one). */
    public int previousChar(int offset) {
        return offset <= 0 ? 0 : Character.offsetByCodePoints(text.text, offset, -1);
    }

    /** The offset one character after offset. */
    public int nextChar(int offset) {
        return offset >= text.length() ? text.length() : Character.offsetByCodePoints(text.text, offset, 1);
    }

    public int lineStart(int offset) {
        // The character after the last newline before offset; 0 when there is none.
        return offset <= 0 ? 0 : text.text.lastIndexOf('\n', offset - 1) + 1;
    }

    public int lineEnd(int offset) {
        int newline = text.text.indexOf('\n', offset);
        return newline < 0 ? text.length() : newline;
    }
}
