package unnamed;

/*
 * Stand-in for the media library's DummyTrackOutput: a track output that takes a track's format
 * and samples and keeps none of them; sample data is skipped in the source buffer.
 */
public final class DummyTrackOutput implements TrackOutput {
    @Override
    public void setFormat(TrackFormat format) {
    }

    @Override
    public void writeData(int length, ParsedBytes data) {
        data.position += length;
    }

    @Override
    public void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
