package unnamed;

/* Stand-in for Compose foundation's TextDelegate as a text field state holds it: the text it lays out. */
public final class TextDelegate {
    public final StyledText text;

    public TextDelegate(StyledText text) {
        this.text = text;
    }
}
