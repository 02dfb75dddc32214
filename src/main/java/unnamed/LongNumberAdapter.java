package unnamed;

import java.io.IOException;

public class LongNumberAdapter extends j75 {
    @Override
    public final void b(xa2 out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.v();
        } else {
            out.D(number.longValue());
        }
    }
}
