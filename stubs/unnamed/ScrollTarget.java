package unnamed;

/* Stand-in for the side of a scrollable list that is scrolled to (marker type; a layout cursor looks it up by identity). */
public interface ScrollTarget {
}
