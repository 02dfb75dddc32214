package unnamed;

/*
 * Stands in for media3's OggSeeker as a stream's seeker implements it: readData reads from the
 * input toward a pending seek and answers the position to continue from (-(position + 2)) or -1
 * when none is due; createSeekPoints makes the stream's seek map; seekToTime starts a seek to a
 * time in microseconds.
 */
public interface StreamSeeker {
    long readData(ExtractorSource input);

    SeekMap createSeekPoints();

    void seekToTime(long targetUs);
}
