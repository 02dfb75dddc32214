package unnamed;

/* Stand-in for Compose foundation's Orientation: the axis a list scrolls along. */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
