package unnamed;

/**
 * Stand-in for a library key selector (a Kotlin (T) -> K function): keyOf gives the key an item
 * is grouped or compared by.
 */
public interface KeyMapper {
    Object keyOf(Object item);
}
