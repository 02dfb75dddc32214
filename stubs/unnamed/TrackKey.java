package unnamed;

/*
 * Stands in for media3's TrackGroup as a track selection keys its overrides by it: the group's id
 * and how many tracks it has. Equal when both are.
 */
public final class TrackKey {
    public final String id;
    public final int length;

    public TrackKey(String id, int length) {
        this.id = id;
        this.length = length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrackKey && ((TrackKey) obj).id.equals(id) && ((TrackKey) obj).length == length;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + length;
    }
}
