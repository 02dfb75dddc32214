/*
 * ValueHolder subclass with one shared instance wrapping a fresh Object.
 */
package unnamed;

public final class PlaceholderHolder extends ValueHolder {
    public static final PlaceholderHolder placeholder = new PlaceholderHolder(new Object());

    public PlaceholderHolder(Object obj) {
        super(obj);
    }
}
