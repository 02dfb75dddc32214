package unnamed;

/*
 * Stands in for the media library's DefaultTrackSelector.TrackInfo under its obfuscated name: one
 * track of a group as a track selector scores it (its renderer, group, index and format). a() is
 * its selection eligibility (0 none, 1 fixed only, 2 adaptive too); b(other) whether it can be
 * switched to adaptively from the other.
 */
public abstract class sx0 {
    public final int rendererIndex;
    public final o45 trackGroup;
    public final int trackIndex;
    public final TrackFormat format;

    public sx0(int rendererIndex, o45 trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int a();

    public abstract boolean b(sx0 other);
}
