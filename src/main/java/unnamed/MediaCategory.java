package unnamed;

/* A media category as the catalog and the saved media tag it: an id like "media.image". */
public final class MediaCategory {
    public final String id;

    public MediaCategory(String id) {
        id.getClass();
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaCategory && ((MediaCategory) o).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return this.id;
    }
}
