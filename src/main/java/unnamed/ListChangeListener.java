/*
 * Listener for changes to a list. Single inserts and item changes carry a position and an item,
 * while moves and range removals carry index counts. currentItems exposes the list for applyTo,
 * and onStart does nothing unless overridden.
 */
package unnamed;

public interface ListChangeListener {

    default void onStart() {}

    /** Invokes the function with the current items and the given value. */
    default void applyTo(final Object observers, final SuspendFunction2 function) {

        function.invoke(this.currentItems(), observers);
    }

    void onInserted(final int position, final Object item);

    void onRemoved(final Object items);

    void onCleared();

    void onMoved(final int fromPosition, final int toPosition, final int itemCount);

    void onRangeRemoved(final int start, final int itemCount);

    void onChanged();

    void onItemChanged(final int position, final Object item);

    Object currentItems();
}
