package unnamed;

/**
 * Stand-in for Compose foundation's text context menu item component (part of the Compose
 * stand-in): a key (the ValueHolder value), its label text and an optional icon resource (0 for
 * none). SwitchLambda kind 8 reads text as the item's label.
 */
public final class TintHolder extends ValueHolder {
    public final String text;
    public final int icon;

    /** The item's onClick, called with the menu session (TextContextMenuSession) when the item is chosen. */
    public final ValueCallback listener;

    public TintHolder(Object key, String text, int icon) {
        this(key, text, icon, null);
    }

    public TintHolder(Object key, String text, int icon, ValueCallback listener) {
        super(key);
        this.text = text;
        this.icon = icon;
        this.listener = listener;
    }
}
