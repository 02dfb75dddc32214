package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the Compose runtime's produceState (part of the Compose stand-in): a state
 * remembered at this place of the composition, starting at initial, that producer (a suspend
 * lambda taking the produce scope, a DelegatingState over the state) sets from a coroutine
 * launched once, as LaunchedEffect(Unit) launches it.
 */
public final class StateProducers {
    private StateProducers() {
    }

    public static StateHolder3 H(Object producer, Composer composer, Object initial) {
        Object held = composer.rememberedValue();
        ObservableState state;
        if (held instanceof ObservableState) {
            state = (ObservableState) held;
        } else {
            state = new ObservableState(initial);
            composer.updateRememberedValue(state);
        }
        Function2<CoroutineScope, Continuation<Object>, Object> block =
                (scope, continuation) -> ComposeCalls.call(producer, new DelegatingState(state, scope.getCoroutineContext()), continuation);
        ComposeEffects.launched(composer, kotlin.Unit.INSTANCE, block);
        return state;
    }

    /**
     * produceState(initial, key) { producer }: as H, but the state and its producer start over
     * when key changes.
     */
    public static StateHolder3 produceState(Object initial, Object key, Object producer, Composer composer, int changed) {
        composer.startGroup(0x1b7);
        boolean keyChanged = composer.changed(key);
        Object held = composer.rememberedValue();
        ObservableState state;
        if (!keyChanged && held instanceof ObservableState) {
            state = (ObservableState) held;
        } else {
            state = new ObservableState(initial);
            composer.updateRememberedValue(state);
        }
        Function2<CoroutineScope, Continuation<Object>, Object> block =
                (scope, continuation) -> ComposeCalls.call(producer, new DelegatingState(state, scope.getCoroutineContext()), continuation);
        ComposeEffects.launched(composer, key, block);
        composer.endGroup(false);
        return state;
    }
}
