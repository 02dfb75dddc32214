package unnamed;

/**
 * Stand-in for Compose UI graphics' GraphicsLayer as a type (part of the Compose stand-in): the
 * layer a coordinator's draw block draws into. The stand-in draws no layers, so it has no members;
 * the pending LayerOutlineController is the app's layer and would implement it.
 */
public interface GraphicsLayerRef {
}
