package unnamed;

/*
 * Stands in for media3's PlaybackSessionManager.Listener as the playback-session index calls it:
 * told when a session (by id) becomes the active one.
 */
public interface EntryListener {
    void onEntryActive(EventContext event, String id);
}
