package unnamed;

import java.util.Arrays;

/*
 * Stand-in for the media library's TrackGroup: the formats (TrackFormat, its Format) of tracks that
 * carry the same content, one of which a track selection picks; two groups are equal when their
 * formats are.
 */
public final class TrackGroup {
    public final TrackFormat[] formats;
    public final int length;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackGroup && Arrays.equals(((TrackGroup) other).formats, formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
