package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A keyed list that items are inserted into (ComposeLambda2 kind 0): insertItem puts an item at an
 * index (clamped to the list) and records its key with tracker; changeSignal is emitted to after a
 * change (it keeps the latest signal, so a slow collector still hears of it).
 */
public final class ListUpdater {
    public final ItemTracker tracker;
    private final List<TrackedItem> items = new ArrayList<>();
    public final MutableSharedFlow<Object> changeSignal = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public ListUpdater(ItemTracker tracker) {
        this.tracker = tracker;
    }

    public void insertItem(int index, TrackedItem item) {
        items.add(Math.max(0, Math.min(index, items.size())), item);
        tracker.track(item);
    }

    public List<TrackedItem> getItems() {
        return Collections.unmodifiableList(items);
    }
}
