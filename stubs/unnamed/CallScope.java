package unnamed;

/**
 * Stand-in for the scope a ResultCallback3 is called in; ResultCallback3 uses no member of it.
 */
public interface CallScope {
}
