package unnamed;

/**
 * Stand-in for media3 H264Reader's SliceHeaderData: what the sample reader has parsed of a slice
 * header. active is isComplete (the whole header was read) and valid hasSliceType (its slice type
 * is known); a new header is neither.
 */
public final class SliceHeader {
    public boolean active;
    public boolean valid;
}
