package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for androidx.collection's ScatterSet wrapped as a java.util.Set (ScatterSetWrapper; part
 * of the Compose stand-in): backing is the scatter set, walked directly by callers that know it.
 */
public final class ObjectSetHolder extends AbstractSet<Object> {
    public final ObjectSet backing;

    public ObjectSetHolder(ObjectSet backing) {
        this.backing = backing;
    }

    @Override
    public boolean contains(Object element) {
        return backing.contains(element);
    }

    @Override
    public int size() {
        return backing.getSize();
    }

    @Override
    public Iterator<Object> iterator() {
        ArrayList<Object> items = new ArrayList<>();
        Object[] elements = backing.elements;
        long[] metadata = backing.metadata;
        if (elements != null && metadata != null) {
            for (int slot = 0; slot < elements.length; slot++) {
                int word = slot >> 3;
                if (word < metadata.length && ((metadata[word] >> ((slot & 7) << 3)) & 0xFFL) < 0x80L) {
                    items.add(elements[slot]);
                }
            }
        }
        return items.iterator();
    }
}
