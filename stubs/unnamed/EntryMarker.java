package unnamed;

/*
 * Stands in for media3's DefaultPlaybackSessionManager.SessionDescriptor as EntryIndex (its
 * owner) keeps them: the session id, its window index, its window sequence number (time; -1 while
 * unknown), its ad period (key, only for an ad; else null), and whether it was created (committed)
 * and made active (consumed).
 */
public final class EntryMarker {
    public final EntryIndex owner;
    public final String id;
    public int index;
    public long time;
    public EventKey key;
    public boolean committed;
    public boolean consumed;

    public EntryMarker(EntryIndex owner, String id, int index, EventKey key) {
        this.owner = owner;
        this.id = id;
        this.index = index;
        this.time = key == null ? -1 : key.positionUs;
        if (key != null && key.isAd()) {
            this.key = key;
        }
    }
}
