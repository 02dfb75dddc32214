package unnamed;

import java.util.ArrayList;
import java.util.List;

/*
 * A list state under its obfuscated name: items with a primary and secondary text, its click
 * listener (q); a() gives the items to show.
 */
public class kg1 {
    public final List<Object> items = new ArrayList<>();
    public String primaryText;
    public String secondaryText;
    public jg1 q;

    public List<Object> a() {
        return new ArrayList<>(items);
    }

    public void set(List<?> newItems, String primary, String secondary) {
        items.clear();
        items.addAll(newItems);
        primaryText = primary;
        secondaryText = secondary;
    }
}
