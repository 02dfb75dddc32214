package unnamed;

/* Stand-in for Compose UI text's LinkAnnotation.Url: a link that opens url. */
public final class UrlLinkTarget extends LinkTarget {
    public final String url;

    public UrlLinkTarget(String url) {
        this.url = url;
    }
}
