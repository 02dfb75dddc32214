package unnamed;

/** An item of the keyed list DispatchTask kind 9 looks a selected key up in. */
public class ListItem {
    public final String key;

    public ListItem(String key) {
        this.key = key;
    }
}
