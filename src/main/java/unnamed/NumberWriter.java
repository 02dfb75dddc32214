/*
 * Writes every non-null number to JSON as a Float, so a Double or Long is narrowed through
 * floatValue(). null goes to v() instead.
 */
package unnamed;

import java.io.IOException;

public class NumberWriter extends TypeAdapter {
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number != null) {
            if (!(number instanceof Float)) {
                number = Float.valueOf(number.floatValue());
            }
            jsonWriter.E(number);
        } else {
            jsonWriter.v();
        }
    }
}
