/*
 * Serializes Boolean values as the raw JSON literals true or false, and writes JSON null for a
 * null value.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beforeValue();
            jsonWriter.prepareScalar();
            jsonWriter.writer.write(bool.booleanValue() ? "true" : "false");
        }
    }
}
