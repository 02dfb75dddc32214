package unnamed;

/* Stand-in for Compose UI's PointerIcon (part of the Compose stand-in): the icon a pointer shows over a node. */
public interface PointerIconType {
}
