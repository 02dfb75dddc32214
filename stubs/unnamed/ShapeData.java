package unnamed;

/* Stand-in for Compose UI's Shape interface (part of the Compose stand-in): the outline of a shape of a packed size (Size) in a layout direction at a density. */
public interface ShapeData {
    uo1 createOutline(long size, PopupAlignment layoutDirection, nz0 density);
}
