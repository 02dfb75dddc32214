package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Compose runtime's CompositionLocalMap (part of the Compose stand-in): the locals
 * provided at one place of a composition. LocalValueMap, LocalsMap and qp3 are the same map under the
 * callers' other names; the composer always makes a qp3.
 */
public class CompositionLocalMap implements CompositionContext {
    final HashMap<Object, Object> values = new HashMap<>();

    public boolean containsKey(Object local) {
        return values.containsKey(local);
    }

    public Object get(Object local) {
        return values.get(local);
    }

    /** A copy of this map with the given ProvidedLocals (or locals and values alternating) added. */
    final qp3 with(Object... localsAndValues) {
        qp3 copy = new qp3();
        copy.values.putAll(values);
        int i = 0;
        while (i < localsAndValues.length) {
            Object item = localsAndValues[i];
            if (item instanceof ProvidedLocal) {
                copy.values.put(((ProvidedLocal) item).local, ((ProvidedLocal) item).value);
                i++;
            } else if (i + 1 < localsAndValues.length) {
                copy.values.put(item, localsAndValues[i + 1]);
                i += 2;
            } else {
                i++;
            }
        }
        return copy;
    }
}
