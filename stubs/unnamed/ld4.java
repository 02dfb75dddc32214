package unnamed;

/* Stand-in for the media library's SeekMap: c() is seekable, f(timeUs) the seek points, h() the duration. */
public interface ld4 {
    boolean c();

    SeekPointPair f(long timeUs);

    long h();
}
