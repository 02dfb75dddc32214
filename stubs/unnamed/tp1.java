package unnamed;

import java.util.ArrayList;

/* A request monitor under its obfuscated name: the futures of requests in flight (b). */
public class tp1 {
    public final ArrayList b = new ArrayList();
}
