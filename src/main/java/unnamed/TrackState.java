/*
 * Plain mutable record with position fields, a closed flag and the first and last LinkNode.
 */
package unnamed;

public final class TrackState {
    public int start;
    public boolean closed;
    public int end;
    public int offset;
    public int length;
    public int width;
    public LinkNode first;
    public LinkNode last;
}
