package unnamed;

import java.util.Arrays;

/*
 * Stands in for the media library's TrackGroup under its obfuscated name: a group of tracks (by
 * format) of one piece of content that a player can choose between; length is how many.
 */
public final class o45 {
    public final String id;
    public final int length;
    private final TrackFormat[] formats;

    public o45(String id, TrackFormat... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("a track group needs at least one format");
        }
        this.id = id;
        this.formats = formats.clone();
        this.length = formats.length;
    }

    public TrackFormat getFormat(int index) {
        return formats[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o45 && ((o45) other).id.equals(id) && Arrays.equals(((o45) other).formats, formats);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Arrays.hashCode(formats);
    }
}
