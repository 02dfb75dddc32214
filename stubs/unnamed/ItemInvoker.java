package unnamed;

/**
 * Stand-in for AppCompat's MenuBuilder.ItemInvoker: performs an item of a menu; true if it was.
 */
public interface ItemInvoker {
    boolean invoke(MenuItemImpl item);
}
