package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends j75 {
    @Override
    public final void b(xa2 jsonWriter, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        // A null builder hands null to the writer, not the text "null".
        jsonWriter.F(sb == null ? null : sb.toString());
    }
}
