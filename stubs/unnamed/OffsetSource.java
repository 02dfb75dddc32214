package unnamed;

/** Gives a position (a boxed Offset) in the given layout coordinates (DispatchingFunction kind 14's source). */
public interface OffsetSource {
    OffsetValue resolve(LayoutCoordinates coordinates);
}
