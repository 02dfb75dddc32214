package unnamed;

import java.util.Map;
import java.util.TreeMap;

/*
 * Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig (part of the Compose
 * stand-in): the run's duration and delay (ms) and its keyframes, value by time (ms).
 */
public final class KeyframesConfig {
    public final int duration;
    public final int delay;
    public final TreeMap<Integer, Object> keyframes = new TreeMap<>();

    public KeyframesConfig(int duration, int delay, Map<Integer, Object> keyframes) {
        this.duration = duration;
        this.delay = delay;
        this.keyframes.putAll(keyframes);
    }
}
