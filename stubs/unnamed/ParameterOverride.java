package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for media3's TrackSelectionOverride: forces the given tracks of one track group. A
 * track selector's parameters keep at most one override per group.
 */
public final class ParameterOverride {
    /** The track group the override applies to (the key parameters keep it under). */
    public final Object group;
    /** The group's track type (C.TRACK_TYPE_*). */
    public final int type;
    /** Indices of the tracks selected within the group. */
    public final List<Integer> trackIndices;

    public ParameterOverride(Object group, int type, List<Integer> trackIndices) {
        this.group = group;
        this.type = type;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }
}
