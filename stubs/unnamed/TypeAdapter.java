package unnamed;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

/**
 * The base of the app's copies of Gson's writing adapters: a served Gson TypeAdapter
 * (com.google.gson.TypeAdapter) whose subclasses write through the JsonWriter name those copies
 * call (unnamed.JsonWriter, a served JsonWriter). The served Gson's write(writer, value) hands
 * on to that write. The copies only write JSON; none of them reads.
 */
public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {

    public abstract void write(JsonWriter out, Object value) throws IOException;

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        write(JsonWriter.of(out), value);
    }

    /** The copies write only: reading a value back is refused. */
    @Override
    public Object read(JsonReader in) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " writes JSON only");
    }
}
