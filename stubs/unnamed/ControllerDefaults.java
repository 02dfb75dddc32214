package unnamed;

/**
 * Stand-in for the Compose runtime's EmptyPersistentCompositionLocalMap (part of the Compose
 * stand-in): the locals a CompositionContext (ControllerBase) gives when it provides none, an
 * empty locals map.
 */
public final class ControllerDefaults {
    public static final CompositionContext defaultContext = new qp3();

    private ControllerDefaults() {
    }
}
