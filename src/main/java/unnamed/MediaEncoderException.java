package unnamed;

/** The media encoder could not be released cleanly after encoding a marquee. */
public final class MediaEncoderException extends Exception {
    public MediaEncoderException(String message) {
        super(message);
    }
}
