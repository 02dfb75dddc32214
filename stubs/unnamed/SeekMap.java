package unnamed;

/*
 * Stand-in for the media library's SeekMap under its readable name; ld4 is the same interface.
 * Callers name its three methods two ways: c() or hasSegments() (seekable), f(timeUs) or
 * getBracket(timeUs) (the seek points around a time), h() or getOffset() (the duration). Each
 * name of a pair hands on to the other, so an implementation overrides one name of each pair.
 */
public interface SeekMap extends ld4 {
    @Override
    default boolean c() {
        return hasSegments();
    }

    default boolean hasSegments() {
        return c();
    }

    @Override
    default SeekPointPair f(long timeUs) {
        return getBracket(timeUs);
    }

    default SeekPointPair getBracket(long timeUs) {
        return f(timeUs);
    }

    @Override
    default long h() {
        return getOffset();
    }

    default long getOffset() {
        return h();
    }
}
