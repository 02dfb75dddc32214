package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Helpers of the Compose stand-in's runtime and animation states. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * The remembered values of group in reader's table, from slot start on, when the group's key
     * is key (any key when key is null); else none.
     */
    public static List collectAt(SlotReader reader, Integer key, int group, int start) {
        if (key != null && reader.keyOf(group) != key) {
            return Collections.emptyList();
        }
        List values = new ArrayList();
        for (int i = start; i < reader.slotEnd(group); i++) {
            values.add(reader.slots[i]);
        }
        return values;
    }

    /**
     * AnimationState<Float>.copy(value, velocity, ...) with defaults: bit 0 of defaults keeps the
     * state's value, bit 1 its velocity, bits 2 and 3 its frame times, bit 4 whether it runs; the
     * frame times and running flag are always the state's here (the callers give no others).
     */
    public static AnimatedValueState copyState(AnimatedValueState state, float value, float velocity, int defaults) {
        Object newValue = (defaults & 1) != 0 ? state.getValue() : Float.valueOf(value);
        MotionVector newVelocity = (defaults & 2) != 0
                ? new MotionVector(state.velocityVector.values.clone())
                : new MotionVector(new float[] {velocity});
        return new AnimatedValueState(state.typeConverter, newValue, newVelocity,
                state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }
}
