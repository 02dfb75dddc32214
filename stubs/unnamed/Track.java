package unnamed;

/**
 * Stand-in for Coil's Size, the request size an Eligibility (hardware-bitmap service) accepts or
 * refuses: first is the width, second the height (each a StateCollector, Coil's Dimension).
 */
public class Track {
    public final StateCollector first;
    public final StateCollector second;

    public Track(StateCollector first, StateCollector second) {
        this.first = first;
        this.second = second;
    }
}
