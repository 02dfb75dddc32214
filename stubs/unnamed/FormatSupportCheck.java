package unnamed;

/*
 * Stands in for the media library's DefaultTrackSelector check of an audio format against the
 * device's audio capabilities: when the parameters constrain channel counts to the device, a
 * track with more than two channels (and no spatializer) is outside them; unknown counts pass.
 */
public final class FormatSupportCheck {
    public final TrackChooser selector;
    public final ParametersBuilderImpl parameters;

    public FormatSupportCheck(TrackChooser selector, ParametersBuilderImpl parameters) {
        this.selector = selector;
        this.parameters = parameters;
    }

    public boolean apply(TrackFormat format) {
        if (!selector.constrainAudioChannelCountToDeviceCapabilities) {
            return true;
        }
        return format.channelCount == -1 || format.channelCount <= 2;
    }
}
