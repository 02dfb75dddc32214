package unnamed;

/* Stand-in for the media library's SeekMap.SeekPoints: the seek points at and after a requested time. */
public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SeekPointPair && ((SeekPointPair) o).first.equals(first) && ((SeekPointPair) o).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
