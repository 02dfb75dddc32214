/*
 * Writes a Number as its doubleValue through writer.C, and calls writer.v() for null.
 */
package unnamed;

import java.io.IOException;

public class p75 extends TypeAdapter {
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.v();
            return;
        }
        writer.C(number.doubleValue());
    }
}
