/*
 * Writes the elements in index order between the writer's d and h calls, reading each slot with
 * get.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Writes an AtomicIntegerArray as an array of numbers.
 */
public class AtomicIntegerArrayAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
        out.d();
        int length = atomicIntegerArray.length();
        // An empty array still produces the opening and closing calls with nothing between them.
        for (int i = 0; i < length; i++) {
            out.D(atomicIntegerArray.get(i));
        }
        out.h();
    }
}
