package unnamed;

/**
 * Stand-in for the Compose draw node of SwitchFunction2 kind 4 (a strip along the bottom edge of a
 * shape, clipped to it): zoomHolder holds the strip height as a Dp, connectionState an explicit
 * shape (else the provided one is looked up), shapeProvider the provider found for it.
 */
public final class ShadowClipNode {
    public final ObservableState zoomHolder = new ObservableState(new Dp(0f));
    public ShapeData connectionState;
    public OutlineProvider shapeProvider;

    /** The value this node sees for a composition-local key. */
    public Object find(Object key) {
        return key == OutlineFactory.SHAPE_KEY ? shapeProvider : null;
    }
}
