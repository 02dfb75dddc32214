package unnamed;

/**
 * An entry of a list kept by its class (CueTimeline's typed lookups find entries by their
 * runtime class).
 */
public interface HeaderValue {
}
