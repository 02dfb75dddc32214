package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/* Stand-in for SafeIterableMap's iterator (part of the LiveData stand-in): walks the entries an ObserverMap had when it started. */
public final class ObserverIterator implements Iterator<Map.Entry<Object, Object>> {
    private final List<Map.Entry<Object, Object>> entries;
    private int next;

    public ObserverIterator(List<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return next < entries.size();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entries.get(next++);
    }
}
