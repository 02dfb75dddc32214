package unnamed;

/**
 * Stand-in for Compose UI's GraphicsLayerScope (part of the Compose stand-in): the transform a
 * graphicsLayer block sets, which the stand-in's renderer gives the view.
 */
public final class LayerProperties {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
}
