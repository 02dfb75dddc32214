package unnamed;

import java.util.ArrayList;
import java.util.List;

/* A target that takes re5 values under its obfuscated name (d delivers one). */
public class pe5 {
    public final List<re5> received = new ArrayList<>();

    public void d(re5 item) {
        received.add(item);
    }
}
