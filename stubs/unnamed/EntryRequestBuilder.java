package unnamed;

/**
 * Stand-in for media3's MediaItem.ClippingConfiguration.Builder: the part of a media item that is
 * played, from startPositionUs to endPositionUs (Long.MIN_VALUE, C.TIME_END_OF_SOURCE: to the end).
 */
public final class EntryRequestBuilder {
    public long startPositionUs;
    public long endPositionUs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
