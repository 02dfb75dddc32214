package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        // A null builder hands null to the writer, not the text "null".
        jsonWriter.F(sb == null ? null : sb.toString());
    }
}
