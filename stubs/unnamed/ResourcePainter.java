package unnamed;

/**
 * Stand-in for Compose UI's resource painter (part of the Compose stand-in): a drawable resource
 * that Icon and Image show in an ImageView.
 */
public final class ResourcePainter {
    public final int id;

    public ResourcePainter(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePainter && ((ResourcePainter) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
