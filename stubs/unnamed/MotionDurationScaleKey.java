package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for Compose UI's MotionDurationScale.Key (part of the Compose stand-in): the one
 * coroutine-context key under which a motion duration scale (FloatKeyedValue) is found.
 */
public final class MotionDurationScaleKey implements CoroutineContext.Key<FloatKeyedValue> {
    public static final MotionDurationScaleKey INSTANCE = new MotionDurationScaleKey();

    private MotionDurationScaleKey() {
    }
}
