package unnamed;

/**
 * Stand-in for a link range of Compose UI text's AnnotatedString (Range<LinkAnnotation>): the link
 * and the part of the text, start to end, it covers.
 */
public final class ActionRequest {
    public final Object link;
    public final int start;
    public final int end;

    public ActionRequest(Object link, int start, int end) {
        this.link = link;
        this.start = start;
        this.end = end;
    }
}
