package unnamed;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner (an activity), by
 * key. clear() tells each one it is cleared (its onCleared(), when it has one) and forgets them.
 */
public class ViewModelStore {
    private final Map<String, Object> map = new LinkedHashMap<>();

    /** Stores model under key; a model it replaces is cleared. */
    public final void put(String key, Object model) {
        Object old = map.put(key, model);
        if (old != null && old != model) {
            clearModel(old);
        }
    }

    public final Object get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (Object model : map.values()) {
            clearModel(model);
        }
        map.clear();
    }

    private static void clearModel(Object model) {
        if (model instanceof androidx.lifecycle.ViewModel) {
            ((androidx.lifecycle.ViewModel) model).clear();
            return;
        }
        try {
            Method onCleared = model.getClass().getMethod("onCleared");
            onCleared.invoke(model);
        } catch (NoSuchMethodException e) {
            // A model without onCleared has nothing to release.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("onCleared failed for " + model.getClass().getName(), e);
        }
    }
}
