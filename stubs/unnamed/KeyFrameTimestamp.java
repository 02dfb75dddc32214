package unnamed;

/*
 * The metadata entry a recorder writes for a track that starts on a key frame: that frame's
 * presentation time. Equal when the times are.
 */
public final class KeyFrameTimestamp implements TimestampMetadata {
    public final long timestampUs;

    public KeyFrameTimestamp(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyFrameTimestamp && ((KeyFrameTimestamp) obj).timestampUs == timestampUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestampUs);
    }
}
