/*
 * Records where one paragraph sits inside a larger text: its character range, its line range and
 * its top and bottom positions. toParentOffset maps a packed paragraph-local range into parent
 * coordinates. toLocalIndex maps a parent index into a paragraph-local one, clamped to the
 * paragraph. equals, hashCode and toString cover all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    // Shifts a packed start/end range by this paragraph's start index.
    public final long toParentOffset(long range, boolean keepZero) {
        // With keepZero set, the ZERO range is returned as it is instead of being shifted.
        if (keepZero) {
            long zero = TextRanges.ZERO;
            if (TextRanges.equal(range, zero)) {
                return zero;
            }
        }
        // Start is unpacked from the high 32 bits and end from the low 32 bits. For example, range
        // (2,5) with startIndex 10 becomes (12,15).
        return TextRangeFactory.create(((int) (range >> 32)) + this.startIndex, ((int) (4294967295L & range)) + this.startIndex);
    }

    public final int toLocalIndex(int index) {
        // Clamps into [startIndex, endIndex] before subtracting. With startIndex 10 and endIndex
        // 20, index 25 gives 10, index 15 gives 5, and index 3 gives 0.
        return AnimationRunner.coerceIn(index, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) other;
        // paragraph is compared by reference and the floats by Float.compare, so NaN equals NaN
        // while 0.0 and -0.0 differ.
        return this.paragraph == paragraphInfo.paragraph && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds paragraph, startIndex, endIndex, startLineIndex, endLineIndex and top, in that
        // order, through the mix helpers with factor 31, then adds the hash of bottom.
        return Float.hashCode(this.bottom)
                + StringFormatter.mixFloat(this.top,
                StringFormatter.mixInt(this.endLineIndex, StringFormatter.mixInt(
                this.startLineIndex, StringFormatter.mixInt(this.endIndex,
                StringFormatter.mixInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        StringFormatter.appendPair(sb, this.endIndex, ", startLineIndex=", this.startLineIndex, ", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
