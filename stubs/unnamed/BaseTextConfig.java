package unnamed;

import java.io.IOException;

/*
 * Stand-in for the media library's ParserException: a failure to parse media data, saying
 * whether the content was malformed (else unsupported) and which data type (1: media) was read.
 */
public class BaseTextConfig extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public BaseTextConfig(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /* A malformed container (media data). */
    public static BaseTextConfig createMalformed(Throwable cause, String message) {
        return new BaseTextConfig(message, cause, true, 1);
    }

    /* Content that is well formed but not supported. */
    public static BaseTextConfig createUnsupported(String message) {
        return new BaseTextConfig(message, null, false, 1);
    }
}
