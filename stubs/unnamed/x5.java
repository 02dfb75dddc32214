package unnamed;

import java.util.Arrays;
import java.util.Objects;

/*
 * Stand-in for the media library's AdPlaybackState: the ad groups of a piece of content. a is the
 * number of groups, a(index) one group, and c the state of content without ads.
 */
public final class x5 {
    public static final x5 c = new x5(null, new AdPlaybackGroup[0]);

    public final Object adsId;
    public final int a;
    private final AdPlaybackGroup[] groups;

    public x5(Object adsId, AdPlaybackGroup[] groups) {
        this.adsId = adsId;
        this.groups = groups;
        this.a = groups.length;
    }

    public AdPlaybackGroup a(int adGroupIndex) {
        return groups[adGroupIndex];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        x5 other = (x5) o;
        return Objects.equals(adsId, other.adsId) && Arrays.equals(groups, other.groups);
    }

    @Override
    public int hashCode() {
        return (adsId == null ? 0 : adsId.hashCode()) * 31 + Arrays.hashCode(groups);
    }
}
