package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Stand-in for androidx.collection's MutableObjectFloatMap as the navigation display keeps one
 * float per scene key: b(key) is the key's index or -1, c[] the values by index, c(key) the value
 * (a missing key throws), e(key, value) sets it.
 */
public final class FrameSource {
    private final ArrayList<Object> keys;
    public float[] c;

    public FrameSource(int initialCapacity) {
        this.keys = new ArrayList<>(Math.max(initialCapacity, 1));
        this.c = new float[Math.max(initialCapacity, 1)];
    }

    public int b(Object key) {
        return keys.indexOf(key);
    }

    public float c(Object key) {
        int index = b(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }
        return c[index];
    }

    public void e(Object key, float value) {
        int index = b(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
            if (index >= c.length) {
                c = Arrays.copyOf(c, c.length * 2);
            }
        }
        c[index] = value;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                out.append(", ");
            }
            out.append(keys.get(i)).append('=').append(c[i]);
        }
        return out.append('}').toString();
    }
}
