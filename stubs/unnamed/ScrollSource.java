package unnamed;

/* Stand-in for the side of a scrollable list that produces scroll positions (marker type; Scrollable joins it with ScrollTarget). */
public interface ScrollSource {
}
