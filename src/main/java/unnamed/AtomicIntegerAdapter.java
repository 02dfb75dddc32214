package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends j75 {
    @Override
    public final void b(xa2 out, Object value) throws IOException {
        out.D(((AtomicInteger) value).get());
    }
}
