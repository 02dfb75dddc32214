package unnamed;

/*
 * Stand-in for the media library's TS section payload reader: set up with the timestamp adjuster,
 * the extractor output (TrackFactory) and the track id source, then fed each section.
 */
public interface SectionReader {
    void initTrack(TimeAdjuster logicalTime, TrackFactory trackFactory, TrackIdSource idSource);

    void writeSample(ParsedBytes data);
}
