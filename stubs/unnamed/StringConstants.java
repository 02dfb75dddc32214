package unnamed;

/* The log tag of the playback-session index (EntryIndex), which it reads as StringConstants.VALUE. */
public final class StringConstants {
    public static final String VALUE = "PlaybackSessionIndex";

    private StringConstants() {
    }
}
