package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for the Compose runtime's collectAsState (part of the Compose stand-in): a state kept
 * at the call's place of the composition, starting at the initial value (a StateFlow's current
 * value), that a coroutine launched as a LaunchedEffect keyed on the flow sets to each value the
 * flow emits; the reading scope recomposes when it changes. StateUtils and PointUtils hand on
 * here under their callers' names.
 */
public final class FlowStates {
    private FlowStates() {
    }

    /** StateFlow.collectAsState(). */
    public static ObservableState collectAsState(StateFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), composer);
    }

    /** Flow.collectAsState(initial). */
    public static ObservableState collectAsState(Flow flow, Object initial, Composer composer) {
        composer.startGroup(0x3c1);
        Object remembered = composer.rememberedValue();
        ObservableState state;
        if (remembered instanceof ObservableState) {
            state = (ObservableState) remembered;
        } else {
            state = new ObservableState(initial);
            composer.updateRememberedValue(state);
        }
        final ObservableState target = state;
        FlowCollector<Object> collector = new FlowCollector<Object>() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                target.setValue(value);
                return Unit.INSTANCE;
            }
        };
        ComposeEffects.launched(composer, flow, new Object() {
            public Object invoke(Object scope, Object continuation) {
                return flow.collect(collector, (Continuation<? super Unit>) continuation);
            }
        });
        composer.endGroup(false);
        return state;
    }

    /**
     * Flow.collectAsStateWithLifecycle(initial, lifecycle): as collectAsState. The stand-in's
     * composition only runs while its host view is attached (its activity shown), and the collecting
     * effect leaves with it, so lifecycle is not observed separately.
     */
    public static ObservableState collectWithLifecycle(Flow flow, Object initial, Lifecycle lifecycle, Composer composer, int changed) {
        return collectAsState(flow, initial, composer);
    }
}
