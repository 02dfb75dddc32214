/*
 * Builds, for the group at one index, an immutable list with one AudioFormatCandidate per track.
 * All candidates share one FormatSupportCheck and that index's mixed MIME type adaptation support.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupFactory implements TrackSource {
   public final TrackChooser trackSelector;
   public final ParametersBuilderImpl parameters;
   public final boolean forceTunneling;
   public final int[] mixedMimeTypeAdaptationSupport;

   public TrackGroupFactory(TrackChooser trackSelector, ParametersBuilderImpl parameters, boolean forceTunneling, int[] mixedMimeTypeAdaptationSupport) {
      this.trackSelector = trackSelector;
      this.parameters = parameters;
      this.forceTunneling = forceTunneling;
      this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
   }

   @Override
   public final ImmutableList createGroup(int index, o45 group, int[] support) {
      TrackChooser selector = this.trackSelector;
      ParametersBuilderImpl parameters = this.parameters;
      // A single check object is created per call and shared by every candidate in the list.
      FormatSupportCheck supportCheck = new FormatSupportCheck(selector, parameters);
      // The index must fall inside the array given at construction, or this throws
      // ArrayIndexOutOfBoundsException.
      int adaptationSupport = this.mixedMimeTypeAdaptationSupport[index];
      ImmutableList.Builder builder = ImmutableList.builder();

      // One entry per track of the group
      for (int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
         // support needs at least group.length entries, one per track index.
         builder.add(new AudioFormatCandidate(index, group, trackIndex, parameters, support[trackIndex], this.forceTunneling, supportCheck, adaptationSupport));
      }

      return builder.build();
   }
}
