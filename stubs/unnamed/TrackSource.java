package unnamed;

import com.google.common.collect.ImmutableList;

/*
 * Stands in for the media library's DefaultTrackSelector.TrackInfo.Factory: scores every track of
 * one group for a renderer (index), given each track's support bits.
 */
public interface TrackSource {
    ImmutableList createGroup(int rendererIndex, o45 group, int[] formatSupport);
}
