package unnamed;

/** Stand-in for Compose's Shape: the outline it has at a packed size, layout direction and density. */
public interface LayerShape {
    LayerOutline resolve(long packedSize, Object layoutDirection, Object density);
}
