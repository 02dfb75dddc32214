/*
 * Orders track candidates by the support result first and the default flag second, with false
 * ranking before true in each. Under an ascending sort, a supported default track therefore comes
 * last.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
public final class TrackCandidate implements Comparable {
    // Bit 0 of the format's flags
    public final boolean isDefault;

    public final boolean isSelected;

    public TrackCandidate(int rendererIndex,
                          TrackFormat trackFormat) {
        boolean isDefault = (trackFormat.flags & 1) != 0;
        this.isDefault = isDefault;
        // Only rendererIndex is passed to FormatSupport.isSupported, with false; the format
        // contributes nothing beyond its flag.
        isSelected = FormatSupport.isSupported(rendererIndex, false);
    }

    @Override
    public final int compareTo(Object o) {
        TrackCandidate another = (TrackCandidate) o;
        return ComparisonChain.start()
                .compareFalseFirst(this.isSelected, another.isSelected)
                .compareFalseFirst(this.isDefault, another.isDefault)
                .result();
    }
}
