package unnamed;

/** Stand-in for a media library's audio output (audio sink): it keeps the receiver of the device's audio capabilities. */
public final class AudioOutput {
    public CapabilitiesReceiver capabilitiesReceiver;

    public AudioOutput(CapabilitiesReceiver capabilitiesReceiver) {
        this.capabilitiesReceiver = capabilitiesReceiver;
    }
}
