package unnamed;

import java.util.Objects;

/**
 * One cell of the media screen's grids: a gallery item, a catalog asset or a catalog collection,
 * by its id, with the name it is shown under and the id of the item whose picture stands for it
 * (an asset's own id; a collection's cover asset).
 */
public final class MediaRecord {
    public final String id;
    public final String name;
    public final String coverId;

    public MediaRecord(String id, String name, String coverId) {
        this.id = id;
        this.name = name;
        this.coverId = coverId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaRecord)) {
            return false;
        }
        MediaRecord that = (MediaRecord) o;
        return id.equals(that.id) && Objects.equals(name, that.name) && Objects.equals(coverId, that.coverId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, coverId);
    }

    @Override
    public String toString() {
        return "MediaRecord(id=" + id + ", name=" + name + ", coverId=" + coverId + ")";
    }
}
