package unnamed;

/* Stands in for media3's TrackSelectionView.TrackInfo: the tag of one track's row (its group and index). */
public final class TrackInfo {
    public final TrackGroupInfo group;
    public final int trackIndex;

    public TrackInfo(TrackGroupInfo group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
