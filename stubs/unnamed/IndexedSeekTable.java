package unnamed;

/*
 * Stands in for the seek map a FLAC stream in Ogg gets (media3's FlacSeekTableSeekMap) when its
 * stream info carries no seek table: not seekable, every seek goes to the first frame (at
 * firstFrameOffset), and the duration comes from the total sample count (-9223372036854775807
 * when unknown). kind is the maker's variant code.
 */
public final class IndexedSeekTable implements SeekMap {
    public final byte kind;
    public final long firstFrameOffset;
    public final FlacStreamInfo streamInfo;

    public IndexedSeekTable(byte kind, long firstFrameOffset, FlacStreamInfo streamInfo) {
        this.kind = kind;
        this.firstFrameOffset = firstFrameOffset;
        this.streamInfo = streamInfo;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public SeekPointPair f(long timeUs) {
        SeekPosition start = new SeekPosition(0L, firstFrameOffset);
        return new SeekPointPair(start, start);
    }

    @Override
    public long h() {
        if (streamInfo == null || streamInfo.totalSamples <= 0 || streamInfo.sampleRate <= 0) {
            return -9223372036854775807L;
        }
        return streamInfo.totalSamples * 1000000L / streamInfo.sampleRate;
    }
}
