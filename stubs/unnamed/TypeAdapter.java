package unnamed;

import java.io.IOException;

/**
 * Stand-in for Gson's TypeAdapter (com.google.gson.TypeAdapter), as the app's copy of Gson's
 * adapters uses it: writes one value of its type to a JsonWriter.
 */
public abstract class TypeAdapter {

    public abstract void write(JsonWriter out, Object value) throws IOException;

    /** This adapter, except that a null value is written as JSON null without reaching it. */
    public final TypeAdapter nullSafe() {
        final TypeAdapter delegate = this;
        return new TypeAdapter() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    delegate.write(out, value);
                }
            }
        };
    }
}
