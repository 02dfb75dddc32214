/*
 * Writes a Number by passing longValue() to out.D, so 2.9 becomes 2; a null value calls out.v
 * instead.
 */
package unnamed;

import java.io.IOException;

public class LongNumberAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.v();
        } else {
            out.D(number.longValue());
        }
    }
}
