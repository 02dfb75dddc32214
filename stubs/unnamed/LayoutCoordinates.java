package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates (part of the Compose stand-in): a laid-out node's size (packed IntSize) and whether it is attached. */
public interface LayoutCoordinates {
    long getSize();

    boolean isAttached();
}
