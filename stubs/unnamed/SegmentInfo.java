package unnamed;

/**
 * Stand-in for Compose UI text's Paragraph (part of the Compose stand-in): source laid out in at
 * most maxLines lines within constraints (packed, km0), with the overflow mode given. pageCount is
 * its height in pixels: its lines (the text's line breaks, no wider than the constraints allow
 * unwrapped) times the paint's line spacing. The stand-in does not wrap lines at the width.
 */
public final class SegmentInfo {
    public final SegmentSource source;
    public final int maxLines;
    public final int overflow;
    public final long constraints;
    public final float pageCount;

    public SegmentInfo(SegmentSource source, int maxLines, int overflow, long constraints) {
        this.source = source;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
        int lines = source.text.split("\n", -1).length;
        this.pageCount = Math.min(lines, Math.max(maxLines, 1)) * source.paint.getFontSpacing();
    }
}
