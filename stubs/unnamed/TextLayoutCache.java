package unnamed;

/**
 * Stand-in for Compose foundation's ParagraphLayoutCache (part of the Compose stand-in): the
 * values a plain-string text was last laid out with, and what that layout left (paragraph,
 * intrinsics, layoutResult, the last width and height, the constraints it was padded to and its
 * offset). The text node resets it when a value changes: the layout parts are dropped, width and
 * height go to -1 (not measured), valid to false, and flags keeps a history of resets two bits a
 * step. The stand-in does not lay text out, so the layout parts stay empty.
 */
public final class TextLayoutCache {
    public String text;
    public Snapshot style;
    public so1 fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public long flags;
    public Object paragraph;
    public Object intrinsics;
    public Object layoutResult;
    public int lastWidth = -1;
    public int lastHeight = -1;
    /** Packed constraints (km0). */
    public long padding;
    public long lastOffset;
    public boolean valid;
}
