package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/* A list (of media period ids or items) under its obfuscated name. */
public class a54 extends ArrayList<Object> {
    public a54() {
    }

    public a54(Collection<?> items) {
        super(items);
    }
}
