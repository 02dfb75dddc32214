package unnamed;

/** Stand-in for Compose foundation's TextLayoutResultProxy (part of the Compose stand-in): the text field's current layout. */
public final class DragMetrics {
    public final TextLayoutData layout;

    public DragMetrics(TextLayoutData layout) {
        this.layout = layout;
    }

    /**
     * An offset (packed floats, x high) in the field's coordinates moved into the laid-out text:
     * the stand-in lays the text at the field's origin, so it is kept inside the text's size.
     */
    public long toInnerCoordinates(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        float width = (float) (int) (layout.size >> 32);
        float height = (float) (int) layout.size;
        x = Math.max(0f, Math.min(x, width));
        y = Math.max(0f, Math.min(y, height));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * translateInnerToDecorationCoordinates: the stand-in lays the text at the field's origin, so
     * inner and decoration coordinates are the same.
     */
    public long translate(long offset) {
        return offset;
    }

    /** getOffsetForPosition: the character offset nearest to a position (packed floats, x high). */
    public int offsetForPosition(long position, boolean coerceInVisibleBounds) {
        long inner = coerceInVisibleBounds ? toInnerCoordinates(position) : position;
        float x = Float.intBitsToFloat((int) (inner >> 32));
        float y = Float.intBitsToFloat((int) inner);
        android.text.Layout text = layout.paragraphs.layout;
        int line = text.getLineForVertical((int) y);
        return text.getOffsetForHorizontal(line, x);
    }
}
