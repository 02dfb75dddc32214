package unnamed;

import java.util.List;

/* Something that gives its current list (g) under its obfuscated name. */
public class a42 {
    public final List<Object> items = new java.util.ArrayList<>();

    public a54 g() {
        return new a54(items);
    }
}
