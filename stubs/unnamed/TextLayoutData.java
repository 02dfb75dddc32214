package unnamed;

import android.graphics.Path;

/**
 * Stand-in for Compose UI text's TextLayoutResult (part of the Compose stand-in): the input, the
 * laid-out paragraphs and the size the text was given (an IntSize: width high, height low).
 */
public final class TextLayoutData {
    public final LayoutInput input;
    public final ParagraphSet paragraphs;
    public final long size;

    public TextLayoutData(LayoutInput input, ParagraphSet paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    /** True when the laid-out text is wider or taller than the size it was given. */
    public boolean hasVisualOverflow() {
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        return paragraphs.layout.getWidth() > width || paragraphs.layout.getHeight() > height;
    }

    public float getLineLeft(int line) {
        return paragraphs.layout.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return paragraphs.layout.getLineRight(line);
    }

    /** The outline of the characters from start to end (getPathForRange). */
    public Path pathForRange(int start, int end) {
        Path path = new Path();
        paragraphs.layout.getSelectionPath(Math.min(start, end), Math.max(start, end), path);
        return path;
    }

    /** The cursor's rect at offset: a zero-width rect at the offset's x over its line. */
    public RectF2 getCursorRect(int offset) {
        android.text.Layout text = paragraphs.layout;
        int line = text.getLineForOffset(offset);
        float x = text.getPrimaryHorizontal(offset);
        return new RectF2(x, text.getLineTop(line), x, text.getLineBottom(line));
    }
}
