package unnamed;

/**
 * Stand-in for the media library's track a selection Eligibility accepts or refuses; its callers
 * use no member of it.
 */
public interface Track {
}
