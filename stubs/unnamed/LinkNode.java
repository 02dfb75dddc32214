package unnamed;

/* Stand-in for the library's linked-list node that TrackState keeps first and last of. */
public class LinkNode {
    public LinkNode next;
    public LinkNode prev;
    public Object value;
}
