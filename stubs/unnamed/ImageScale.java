package unnamed;

/** Stand-in for Coil's Scale: FILL covers the target size, FIT fits inside it. */
public enum ImageScale {
    FILL,
    FIT
}
