package unnamed;

/**
 * Stand-in for Compose UI's PointerInputScope (part of the Compose stand-in): the scope of a
 * pointer-input block (a Density). Type only: the stand-in delivers no pointer events.
 */
public interface PointerInputScope extends nz0 {
}
