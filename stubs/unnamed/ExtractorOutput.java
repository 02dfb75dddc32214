package unnamed;

/*
 * Stand-in for the media library's ExtractorOutput under the member names CompatUtils gives it:
 * createNode(id, type) is track(id, type), the output of one track; setState(seekMap) is seekMap,
 * the seek map once it is known; release() (Releasable) is endTracks.
 */
public interface ExtractorOutput {
    TrackOutput createNode(int id, int type);

    void setState(SeekMap seekMap);
}
