package unnamed;

/*
 * Stands in for the media library's DefaultTrackSelector as its audio checks read it: whether
 * audio channel counts are limited to what the device plays (stereo here: no spatializer).
 */
public final class TrackChooser {
    public boolean constrainAudioChannelCountToDeviceCapabilities = true;
}
