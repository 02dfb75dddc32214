package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Stand-in for Media3's track type constants as a set: AUDIO_VIDEO holds C.TRACK_TYPE_AUDIO (1)
 * and C.TRACK_TYPE_VIDEO (2).
 */
public final class TrackTypes {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
    public static final ImmutableSet<Integer> AUDIO_VIDEO = ImmutableSet.of(AUDIO, VIDEO);

    private TrackTypes() {
    }
}
