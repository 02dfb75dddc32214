package unnamed;

/*
 * Stands in for the media library's H265Reader.SampleReader: where the current access unit
 * (picture) started and its time and key-frame state, and the NAL unit now being read; markFrame
 * writes the finished picture's sample metadata to the track output.
 */
public final class SliceState {
    private final TrackOutput output;
    /** The NAL unit being read: its start offset, time, whether it is an IRAP picture's slice. */
    public long position;
    public long timestamp;
    public boolean isIrap;
    /** The picture being collected: its start offset, time and key-frame state. */
    public long savedPosition;
    public long savedTimestamp = -9223372036854775807L;
    public boolean savedIrap;
    /** Reading the slice header's first byte: how many of its bytes were already passed. */
    public boolean awaitingHeader;
    public int scanOffset;
    /** first_slice_segment_in_pic_flag of the slice being read. */
    public boolean firstSlice;
    /** A parameter set (or prefix SEI) run started and was seen. */
    public boolean pendingStart;
    public boolean parameterSetSeen;
    /** A picture was started and not written yet. */
    public boolean picturePending;

    public SliceState(TrackOutput output) {
        this.output = output;
    }

    /** Writes the picture from savedPosition to position, ending offset bytes before the data end. */
    public void markFrame(int offset) {
        if (savedTimestamp == -9223372036854775807L) {
            return;
        }
        int size = (int) (position - savedPosition);
        output.writeMetadata(savedTimestamp, savedIrap ? 1 : 0, size, offset, null);
    }
}
