package unnamed;

/* Stand-in for the media library's seek timestamp converter: a stream time to the time searched for. */
public interface SeekTimeMapper {
    long toTargetTime(long timeUs);
}
