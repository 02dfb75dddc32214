package unnamed;

/*
 * Stand-in for the media library's SeekMap under its readable name; ld4 is the same interface
 * (c() is seekable, f(timeUs) the seek points, h() the duration).
 */
public interface SeekMap extends ld4 {
}
