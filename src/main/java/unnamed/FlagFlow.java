package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state flow holding one value. update and compareAndSet take the expected value first: null
 * sets the value whatever it was, anything else sets it only while the flow still holds that value.
 * Collectors of flow see each new value.
 */
public final class FlagFlow {
    public final MutableStateFlow<Object> flow;

    public FlagFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return update(expected, value);
    }
}
