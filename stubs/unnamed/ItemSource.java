package unnamed;

import java.util.List;

/**
 * Stand-in for a library source of keyed items: itemsFor lists the items for a key (null: all),
 * hasPending tells whether items are still to come.
 */
public interface ItemSource {
    List itemsFor(Integer key);

    boolean hasPending();
}
