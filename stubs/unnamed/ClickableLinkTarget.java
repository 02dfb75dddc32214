package unnamed;

/* Stand-in for Compose UI text's LinkAnnotation.Clickable: a tagged link whose listener handles the click. */
public final class ClickableLinkTarget extends LinkTarget {
    public final String tag;
    public final LinkClickListener listener;

    public ClickableLinkTarget(String tag, LinkClickListener listener) {
        this.tag = tag;
        this.listener = listener;
    }
}
