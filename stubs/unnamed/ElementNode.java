package unnamed;

/*
 * Stand-in for Compose UI's OnSizeChangedNode (part of the Compose stand-in): the node ElementFactory
 * creates. packedSize is the last size reported (both halves Integer.MIN_VALUE until the first one);
 * onRemeasured hands each new size to the source callback once.
 */
public final class ElementNode extends NodeLink {
    public SourceHandle source;
    public long packedSize;

    /* Called with the node's new packed size after a measure; calls back only when it changed. */
    public void onRemeasured(long size) {
        if (size != packedSize) {
            packedSize = size;
            source.invoke(size);
        }
    }
}
