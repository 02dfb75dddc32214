package unnamed;

import java.util.Map;

/*
 * Stand-in for Compose animation's KeyframesSpec under the name InfiniteRepeatableSpec gives it (part
 * of the Compose stand-in): over spec.duration ms after spec.delay ms, the value passes through
 * spec's keyframes (time in ms -> value), in straight lines between them, from the start value at 0
 * to the target value at the end.
 */
public final class AppCompatRightIconListener implements DataIndexMap {
    public final KeyframesConfig spec;

    public AppCompatRightIconListener(KeyframesConfig spec) {
        this.spec = spec;
    }

    @Override
    public ScheduleBase create(final StylePair converter) {
        final long delayNanos = spec.delay * 1000000L;
        final int duration = spec.duration;
        return new ScheduleBase() {
            @Override
            public int durationMillis() {
                return duration;
            }

            @Override
            public int delayMillis() {
                return spec.delay;
            }

            @Override
            public boolean isEnabled() {
                return false;
            }

            @Override
            public long maxDelay(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
                return delayNanos + duration * 1000000L;
            }

            private float valueAt(long playTimeNanos, int index, MotionVector initialValue, MotionVector targetValue) {
                long millis = Math.max(0L, Math.min(duration, (playTimeNanos - delayNanos) / 1000000L));
                int fromTime = 0;
                float fromValue = initialValue.get(index);
                for (Map.Entry<Integer, Object> frame : spec.keyframes.entrySet()) {
                    int time = frame.getKey();
                    float value = converter.convertToVector(frame.getValue()).get(index);
                    if (time >= millis) {
                        // Each span between frames is filled by a straight line only, whereas
                        // Compose's keyframes let each frame carry its own easing; this stub has
                        // no place to hold one.
                        return time == fromTime ? value : fromValue + (value - fromValue) * (millis - fromTime) / (float) (time - fromTime);
                    }
                    fromTime = time;
                    fromValue = value;
                }
                float end = targetValue.get(index);
                return duration == fromTime ? end : fromValue + (end - fromValue) * (millis - fromTime) / (float) (duration - fromTime);
            }

            @Override
            public MotionVector resolveNext(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
                float[] values = new float[initialValue.getSize()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = valueAt(playTimeNanos, i, initialValue, targetValue);
                }
                return new MotionVector(values);
            }

            @Override
            public MotionVector resolveRepeat(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
                if (playTimeNanos - delayNanos <= 0L) {
                    return initialVelocity;
                }
                MotionVector now = resolveNext(playTimeNanos, initialValue, targetValue, initialVelocity);
                MotionVector before = resolveNext(playTimeNanos - 1000000L, initialValue, targetValue, initialVelocity);
                float[] values = new float[now.getSize()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = (now.get(i) - before.get(i)) * 1000.0f;
                }
                return new MotionVector(values);
            }
        };
    }
}
