package unnamed;

import java.util.Objects;

/*
 * Stand-in for the per-ad extra of the media library's ad group: the id an ads loader gave one
 * ad (null when it gave none).
 */
public final class AdExtra {
    public final String adId;

    public AdExtra(String adId) {
        this.adId = adId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdExtra && Objects.equals(((AdExtra) o).adId, adId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(adId);
    }
}
