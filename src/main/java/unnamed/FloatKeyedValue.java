package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FloatKeyedValue extends CoroutineContext.Element {
    float readFloat();

    /**
     * Every implementation reports the same key, MotionDurationScaleKey.INSTANCE.
     */
    @Override
    default CoroutineContext.Key getKey() {
        return MotionDurationScaleKey.INSTANCE;
    }
}
