package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's SnapshotStateMap (mutableStateMapOf; part of the Compose
 * stand-in): a map in insertion order whose reads during a composition pass are recorded like a
 * state's, and whose changes run those readers again. The media screen's view model keeps its
 * items by id and the video durations by id in two of them.
 */
public class FrameFlow extends AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    /** Read on every access and given a new value on every change, so readers are told. */
    private final ObservableState revision = new ObservableState(0L);
    private long changes;

    private void read() {
        revision.getValue();
    }

    private void changed() {
        revision.setValue(++changes);
    }

    @Override
    public Object get(Object key) {
        read();
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        read();
        return map.containsKey(key);
    }

    @Override
    public int size() {
        read();
        return map.size();
    }

    @Override
    public Object put(Object key, Object value) {
        boolean had = map.containsKey(key);
        Object old = map.put(key, value);
        if (!had || !Objects.equals(old, value)) {
            changed();
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!map.containsKey(key)) {
            return null;
        }
        Object old = map.remove(key);
        changed();
        return old;
    }

    @Override
    public void clear() {
        if (!map.isEmpty()) {
            map.clear();
            changed();
        }
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                read();
                Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                return new Iterator<Map.Entry<Object, Object>>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        return it.next();
                    }

                    @Override
                    public void remove() {
                        it.remove();
                        changed();
                    }
                };
            }

            @Override
            public int size() {
                return FrameFlow.this.size();
            }
        };
    }
}
