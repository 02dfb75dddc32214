package unnamed;

/*
 * Stand-in for the media library's extractor TrackOutput: the track's format, its sample data and
 * each sample's metadata (time, flags, size, offset, encryption data).
 */
public interface TrackOutput {
    void setFormat(TrackFormat format);

    void writeData(int length, ParsedBytes data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
