package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The Compose runtime's state helpers under the name CommonUtils.kt uses (part of the Compose
 * stand-in): collectAsState is FlowStates.collectAsState.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** rememberCompositionContext: the context of this place of the composition. */
    public static Object rememberCompositionContext(Composer composer) {
        return composer.getCompositionContext();
    }

    public static ObservableState collectAsState(StateFlow flow, Composer composer) {
        return FlowStates.collectAsState(flow, composer);
    }
}
