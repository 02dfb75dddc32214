package unnamed;

/*
 * Stand-in for the media library's AudioProcessor.UnhandledAudioFormatException: an audio
 * processor was configured with a format it can't process.
 */
public final class up extends Exception {
    public final rp format;

    public up(rp format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
