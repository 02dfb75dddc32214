package unnamed;

/**
 * Stand-in for Compose UI's HistoricalChange (part of the Compose stand-in): one batched sample of
 * a pointer between two events, positions packed as Offsets (x high, y low float bits).
 */
public final class HistoricalPointerChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long originalEventPosition;

    public HistoricalPointerChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = originalEventPosition;
    }
}
