/*
 * Serializes an AtomicInteger by passing its current get() value to out.D; a null value throws
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        out.D(((AtomicInteger) value).get());
    }
}
