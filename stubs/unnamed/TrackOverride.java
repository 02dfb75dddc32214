package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stands in for media3's TrackSelectionOverride: the tracks (by index) chosen in one track group. */
public final class TrackOverride {
    public final TrackKey key;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackKey key, List<Integer> trackIndices) {
        for (Integer index : trackIndices) {
            if (index < 0 || index >= key.length) {
                throw new IndexOutOfBoundsException("track " + index + " of " + key.length);
            }
        }
        this.key = key;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }
}
