package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for kotlinx.coroutines' StateFlowImpl (obfuscated np4), which is internal: a
 * MutableStateFlow handing every call on to one kotlinx MutableStateFlow. k(expected, value) is
 * StateFlowImpl.updateState: with expected null the value is set unconditionally, otherwise only
 * while the current value equals expected.
 */
public final class np4 implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public np4(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /** The camera screen's name for k (StateFlowImpl.updateState). */
    public boolean update(Object expected, Object value) {
        return k(expected, value);
    }

    public boolean k(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw types: SharedFlow and Flow declare collect with differently bounded continuations.
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
