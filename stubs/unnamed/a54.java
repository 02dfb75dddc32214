package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/* A list (of media period ids or items) under its obfuscated name. */
public class a54 extends ArrayList<Object> {
    /** The empty list (ImmutableList.of()) the media library's builders start from. */
    public static final a54 a0 = new a54();

    public a54() {
    }

    public a54(Collection<?> items) {
        super(items);
    }
}
