package unnamed;

/**
 * Stand-in for a Compose draw node holding an optional draw callback, called with the canvas and
 * the graphics layer of the scope it draws in (SwitchFunction2 kind 2).
 */
public final class DrawCallbackHolder {
    public ds1 callback;

    public DrawCallbackHolder(ds1 callback) {
        this.callback = callback;
    }
}
