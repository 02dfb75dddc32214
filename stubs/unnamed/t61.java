package unnamed;

/**
 * The navigation display's outer transition spec (kind 2; part of the Compose stand-in's
 * navigation display): the scene spec's ContentTransform with the incoming scene's z-index set,
 * so a pushed scene is drawn over the one it covers and a popped one under it.
 */
public final class t61 implements ValueCallback {
    private final ValueCallback spec;
    private final float zIndex;
    private final byte kind;

    public t61(ValueCallback spec, float zIndex, byte kind) {
        this.spec = spec;
        this.zIndex = zIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Object transform = spec.invoke(scope);
        if (transform instanceof ContentTransform) {
            ((ContentTransform) transform).targetContentZIndex = zIndex;
        }
        return transform;
    }
}
