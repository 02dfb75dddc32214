package unnamed;

/**
 * Stand-in for Compose foundation's TouchSlopDetector (part of the Compose stand-in), under the
 * name the awaitTouchSlopOrCancellation frame (ResumableCoroutine) keeps it by: it sums the
 * position changes of one pointer and tells when their distance passes the touch slop, in any
 * direction. Offsets are packed (Angle).
 */
public final class DataSink {
    private long totalPositionChange = Angle.pack(0f, 0f);

    /**
     * Adds the move of dragEvent; once the summed move is at least touchSlop long, gives the part
     * of it beyond the slop (same direction), else Offset.Unspecified.
     */
    public long addPointerInputChange(PointerInputChange dragEvent, float touchSlop) {
        long positionChange = Angle.subtract(dragEvent.position, dragEvent.previousPosition);
        totalPositionChange = Angle.plus(totalPositionChange, positionChange);
        float distance = Angle.distance(totalPositionChange);
        if (distance < touchSlop) {
            return Angle.UNSPECIFIED;
        }
        if (distance == 0f) {
            return totalPositionChange;
        }
        long slopOffset = Angle.scale(touchSlop / distance, totalPositionChange);
        return Angle.subtract(totalPositionChange, slopOffset);
    }

    /** Starts summing again from no move. */
    public void reset() {
        totalPositionChange = Angle.pack(0f, 0f);
    }
}
