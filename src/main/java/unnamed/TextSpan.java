package unnamed;

/** One faint copy of a marquee preview's text that scrolls behind it, drawn at textSize pixels. */
public final class TextSpan {
    public final float textSize;

    public TextSpan(float textSize) {
        this.textSize = textSize;
    }
}
