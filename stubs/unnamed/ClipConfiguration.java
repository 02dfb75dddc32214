/*
 * Keeps a builder's clip start and end in microseconds and its three flags; toBuilder copies them
 * into a fresh EntryRequestBuilder.
 */
package unnamed;

/** Stand-in for media3's MediaItem.ClippingConfiguration: a builder's clip, and buildUpon (toBuilder). */
public final class ClipConfiguration {
    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public ClipConfiguration(EntryRequestBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.relativeToLiveWindow = builder.relativeToLiveWindow;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.startsAtKeyFrame = builder.startsAtKeyFrame;
    }

    public EntryRequestBuilder toBuilder() {
        EntryRequestBuilder builder = new EntryRequestBuilder();
        builder.startPositionUs = startPositionUs;
        builder.endPositionUs = endPositionUs;
        builder.relativeToLiveWindow = relativeToLiveWindow;
        builder.relativeToDefaultPosition = relativeToDefaultPosition;
        builder.startsAtKeyFrame = startsAtKeyFrame;
        return builder;
    }
}
