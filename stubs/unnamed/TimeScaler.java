package unnamed;

/** Stands in for a media library's time-to-index mapping: a time in microseconds to a step index. */
public interface TimeScaler {
    long scaleTime(long timeUs);
}
