package unnamed;

/**
 * Stand-in for the media library's UserDataReader under its obfuscated name, as Mpeg2VideoReader
 * calls it: a(timeUs, userData) consumes one user-data unit (closed captions) shown at timeUs;
 * b(output, ids) makes its tracks.
 */
public interface he4 {
    void a(long timeUs, ParsableByteBuffer userData);

    void b(ExtractorOutput output, TrackIdSource ids);
}
