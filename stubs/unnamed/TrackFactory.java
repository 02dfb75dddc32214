package unnamed;

/* Stand-in for the media library's ExtractorOutput: the output of one track by id and type. */
public interface TrackFactory {
    TrackOutput track(int id, int type);
}
