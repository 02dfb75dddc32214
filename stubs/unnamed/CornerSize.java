package unnamed;

/* Stand-in for Compose foundation's CornerSize: the corner radius in pixels for a shape of a packed size (Size: width in the high, height in the low 32 bits) at a density. */
public interface CornerSize {
    float calculate(long shapeSize, ContentProvider density);
}
