/*
 * Holds one group of ads as parallel arrays indexed by ad position: a state code, source,
 * duration, MIME type and extra for each ad, plus a count. The constructor derives a URI array
 * from the sources, findNextAdIndex scans the state codes forward, and equals and hashCode compare
 * groups by value over the count and the stored arrays.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdPlaybackGroup {
    public final int count;
    public final AdExtra[] extras;
    public final String[] mimeTypes;
    public final long[] durationsUs;
    public final Uri[] uris;
    public final AdSource[] sources;
    public final int[] states;

    static {
        String value = ConstantStrings.VALUE;
    }

    /**
     * Only states, sources and extras are checked to share a length. The caller's arrays are kept
     * by reference, not copied, so later writes to them change this group.
     */
    public AdPlaybackGroup(int count, int[] states, AdSource[] sources, long[] durationsUs, String[] mimeTypes, AdExtra[] extras) {
        OpenCvLoader.checkArgument(states.length == sources.length);
        OpenCvLoader.checkArgument(states.length == extras.length);
        this.count = count;
        this.states = states;
        this.sources = sources;
        this.durationsUs = durationsUs;
        // Each URI is taken from its source's request, and a null source slot gives a null URI at
        // the same index.
        this.uris = new Uri[sources.length];
        for (int i = 0; i < this.uris.length; i++) {
            Uri[] uriArr = this.uris;
            AdSource res = sources[i];
            Uri uri = res == null ? null : res.request.uri;
            uriArr[i] = uri;
        }
        this.mimeTypes = mimeTypes;
        this.extras = extras;
    }

    /**
     * Returns the first index after fromAdIndex whose state is 0 or 1, or states.length when none
     * is left; e.g. states {2,0,3}: from -1 gives 1, and from 1 gives 3. Passing -1 starts the
     * scan at index 0.
     */
    public final int findNextAdIndex(int fromAdIndex) {
        int i = fromAdIndex + 1;
        while (true) {
            int[] iArr = this.states;
            if (i < iArr.length) {
                int j = iArr[i];
                if (j == 0 || j == 1) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return i;
    }

    /**
     * Mixes in the count and the same arrays that equals compares, leaving out uris, which are
     * derived from sources, so equal groups hash alike.
     */
    @Override
    public final int hashCode() {
        int result = this.count;
        int result2 = ((result * 31) - 1) * 31;
        return ((((((((((result2 * 31) + Arrays.hashCode(this.sources)) * 31) + Arrays.hashCode(this.states)) * 31) + Arrays.hashCode(this.durationsUs)) * 29791) + Arrays.hashCode(this.mimeTypes)) * 31) + Arrays.hashCode(this.extras)) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AdPlaybackGroup.class != other.getClass()) {
            return false;
        }
        AdPlaybackGroup adGroup = (AdPlaybackGroup) other;
        if (this.count == adGroup.count && Arrays.equals(this.sources, adGroup.sources) && Arrays.equals(this.states, adGroup.states) && Arrays.equals(this.durationsUs, adGroup.durationsUs) && Arrays.equals(this.mimeTypes, adGroup.mimeTypes) && Arrays.equals(this.extras, adGroup.extras)) {
            return true;
        }
        return false;
    }
}
