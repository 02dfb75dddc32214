package unnamed;

/* The media library's MediaLoadData (a media source event's data) under its obfuscated name. */
public class nu2 {
    public final int dataType;
    public final int trackType;

    public nu2(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
