/*
 * Writes a Character to JSON as a one-character string, or as null when the value is null.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Character c = (Character) value;
        writer.F(c == null ? null : String.valueOf((char) c));
    }
}
