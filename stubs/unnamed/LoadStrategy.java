package unnamed;

/** Stand-in for media3's MediaMetadata: DEFAULT is MediaMetadata.EMPTY (no title, artist or artwork). */
public final class LoadStrategy {
    public static final LoadStrategy DEFAULT = new LoadStrategy(null);
    public final CharSequence title;

    public LoadStrategy(CharSequence title) {
        this.title = title;
    }
}
