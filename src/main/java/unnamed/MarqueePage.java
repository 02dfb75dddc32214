package unnamed;

/**
 * A text page of the marquee preview (TextLayoutBuilder kind 1): its text, and whether it is
 * hidden (then only the spans' faint copies scroll, the text itself is not laid out).
 */
public final class MarqueePage {
    public final String text;
    public final boolean hidden;

    public MarqueePage(String text, boolean hidden) {
        this.text = text;
        this.hidden = hidden;
    }
}
