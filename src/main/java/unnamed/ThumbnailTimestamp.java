/*
 * Timestamp metadata whose equality and hash depend only on presentationTimeUs, so two instances
 * with the same time count as one entry in hash-based sets.
 */
package unnamed;

public final class ThumbnailTimestamp implements TimestampMetadata {
    public final long presentationTimeUs;

    public ThumbnailTimestamp(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ThumbnailTimestamp that = (ThumbnailTimestamp) obj;
        return presentationTimeUs == that.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Example: 1000 gives 17 * 31 + 1000 = 1527.
        result = 31 * result + Long.hashCode(presentationTimeUs);
        return result;
    }

    @Override
    public String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
    }
}
