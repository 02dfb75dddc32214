package unnamed;

/** Stand-in for media3's MediaItem.ClippingProperties: the clip of an item, in microseconds. */
public final class MediaItemSource {
    public final long startPositionUs;
    public final long endPositionUs;

    public MediaItemSource(EntryRequestBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }

    /** The clip start in milliseconds. */
    public long startMs() {
        return startPositionUs / 1000L;
    }

    /** The clip end in milliseconds, or -1 for the end of the media. */
    public long endMs() {
        return endPositionUs == Long.MIN_VALUE ? -1L : endPositionUs / 1000L;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItemSource && ((MediaItemSource) o).startPositionUs == startPositionUs
                && ((MediaItemSource) o).endPositionUs == endPositionUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startPositionUs) * 31 + Long.hashCode(endPositionUs);
    }
}
