package unnamed;

/**
 * Stand-in for Compose UI text's TextFieldValue (part of the Compose stand-in): the text (content),
 * the selection (range, a packed TextRange) and the composition range (null for none).
 */
public final class PositionValue {
    public final StyledText content;
    /** content under the name other callers read (TextFieldValue.annotatedString). */
    public final StyledText text;
    public final long range;
    public final DrawConstants composition;

    public PositionValue(StyledText content, long range, DrawConstants composition) {
        this.content = content;
        this.text = content;
        int length = content.text.length();
        int start = Math.max(0, Math.min(DrawConstants.start(range), length));
        int end = Math.max(0, Math.min(DrawConstants.end(range), length));
        this.range = TextRangeFactory.create(start, end);
        this.composition = composition;
    }

    public String getText() {
        return content.text;
    }

    /**
     * TextFieldValue.copy: text (a String or StyledText) unless bit 0 of defaults is set, range
     * unless bit 1, and the composition is kept only when bit 2 is set.
     */
    public static PositionValue copy(PositionValue value, Object text, long range, int defaults) {
        StyledText newText;
        if ((defaults & 1) != 0 || text == null) {
            newText = value.content;
        } else if (text instanceof StyledText) {
            newText = (StyledText) text;
        } else {
            newText = new StyledText(text.toString());
        }
        return new PositionValue(newText, (defaults & 2) != 0 ? value.range : range, (defaults & 4) != 0 ? value.composition : null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PositionValue)) {
            return false;
        }
        PositionValue other = (PositionValue) o;
        return other.range == range && other.content.equals(content) && java.util.Objects.equals(other.composition, composition);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + Long.hashCode(range);
    }
}
