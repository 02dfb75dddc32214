package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerScope (part of the Compose stand-in): the transform a
 * graphicsLayer block sets. The stand-in keeps it; it draws no layers.
 */
public final class LayerProperties {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
}
