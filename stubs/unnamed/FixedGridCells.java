package unnamed;

/**
 * Stand-in for Compose foundation's GridCells.Fixed (part of the Compose stand-in): a grid of count
 * columns (or rows) of equal size.
 */
public final class FixedGridCells {
    public final byte count;

    public FixedGridCells(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
        }
        this.count = (byte) count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedGridCells && ((FixedGridCells) other).count == count;
    }

    @Override
    public int hashCode() {
        return -count;
    }
}
