/*
 * Writes a Number as an int through D, truncating any fraction so that 2.9 becomes 2; null goes
 * through v.
 */
package unnamed;

import java.io.IOException;

public class IntegerAdapter extends TypeAdapter {
    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            out.v();
        } else {
            out.D(number.intValue());
        }
    }
}
