package unnamed;

import java.util.ArrayList;
import java.util.List;

/* A list adapter under its obfuscated name: m(items, listener) shows the items with the listener. */
public class bf4 {
    public final List<Object> shown = new ArrayList<>();
    public jg1 listener;

    @SuppressWarnings("unchecked")
    public void m(Object items, jg1 listener) {
        shown.clear();
        shown.addAll((List<Object>) items);
        this.listener = listener;
    }

    public void click(int position) {
        if (listener != null && position >= 0 && position < shown.size()) {
            listener.onItemClick(position, shown.get(position));
        }
    }
}
