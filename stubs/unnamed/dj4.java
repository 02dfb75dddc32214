package unnamed;

import java.util.List;

/**
 * Stand-in for a navigation library's Scene (part of the Compose stand-in): what the navigation
 * display shows at once. key identifies it; d holds the back-stack entries (RegionField) it shows,
 * c the entries below it that a back gesture returns to; content shows it (a composable lambda
 * taking a Composer and an int). SceneInfo types it Dispatcher2.
 */
public class dj4 {
    public final Object key;
    public final List d;
    public final List c;
    public final Object content;

    public dj4(Object key, List entries, List previousEntries, Object content) {
        this.key = key;
        this.d = entries;
        this.c = previousEntries;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        dj4 that = (dj4) other;
        return ObjectUtils.areEqual(key, that.key) && ObjectUtils.areEqual(d, that.d) && ObjectUtils.areEqual(c, that.c);
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + d.hashCode();
    }

    @Override
    public String toString() {
        return "Scene(key=" + key + ", entries=" + d + ", previousEntries=" + c + ")";
    }
}
