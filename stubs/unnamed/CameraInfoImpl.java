package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stands in for CameraX's OptionsBundle (read-only): a fixed copy of option values, read by
 * option; an option that was never set reads as the value-if-missing.
 */
public final class CameraInfoImpl implements ConfigInfo, CameraBinder {
    private final Map<Object, Object> values;
    private final Map<Object, kl0> priorities;

    public CameraInfoImpl(Map<Object, Object> values) {
        this(values, Collections.<Object, kl0>emptyMap());
    }

    /** A copy of values, each with the priority it was set at (OPTIONAL when not given). */
    public CameraInfoImpl(Map<Object, Object> values, Map<Object, kl0> priorities) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        this.priorities = Collections.unmodifiableMap(new LinkedHashMap<>(priorities));
    }

    @Override
    public kl0 getOptionPriority(Object option) {
        kl0 priority = priorities.get(option);
        return priority != null ? priority : kl0.OPTIONAL;
    }

    @Override
    public void addListener(OptionMatcher matcher) {
        for (Object key : values.keySet()) {
            if (key instanceof Option && ((Option) key).getId().startsWith(Camera2Option.CAPTURE_REQUEST_ID_STEM)) {
                if (!matcher.onOptionMatched((Option) key)) {
                    return;
                }
            }
        }
    }

    @Override
    public Object retrieveOption(Option option, Object valueIfMissing) {
        return values.containsKey(option) ? values.get(option) : valueIfMissing;
    }

    /** Every option set, with its value, in the order set (CameraX's listOptions with values). */
    public Map<Object, Object> listOptions() {
        return values;
    }
}
