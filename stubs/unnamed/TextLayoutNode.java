package unnamed;

/**
 * Stand-in for Compose foundation's TextStringSimpleNode (part of the Compose stand-in): the node
 * of a plain-string BasicText, holding what TextLayoutElement gives it (text, style, font family
 * resolver, overflow, soft wrap, max and min lines). textOverride is the substitution text shown
 * instead of text (cleared when the text changes); layoutResult is the last layout, which the
 * stand-in never makes since it does not measure (its Text shows as a TextView). attached follows
 * onAttach/onDetach.
 */
public final class TextLayoutNode extends NodeLink {
    public String text;
    public Snapshot style;
    public so1 fontFamily;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public String textOverride;
    public boolean attached;
    public Object layoutResult;
    private TextLayoutCache cache;

    /** The node's paragraph layout cache, made from its current values on first use. */
    public TextLayoutCache layoutCache() {
        if (cache == null) {
            TextLayoutCache made = new TextLayoutCache();
            made.text = text;
            made.style = style;
            made.fontFamily = fontFamily;
            made.overflow = overflow;
            made.softWrap = softWrap;
            made.maxLines = maxLines;
            made.minLines = minLines;
            cache = made;
        }
        return cache;
    }

    @Override
    public void onAttach() {
        attached = true;
        isAttached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        isAttached = false;
    }
}
