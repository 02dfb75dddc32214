package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose runtime's RememberManager (part of the Compose stand-in): while groups
 * are removed it collects the nodes to deactivate and forgets the remembered values leaving the
 * slot table. forget ends a remembered effect at once (its Holder), as the stand-in applies
 * changes immediately; dispatchDeactivations tells the collected nodes.
 */
public final class SlotLifecycleTracker {
    public final List<NodeLifecycleCallback> deactivating = new ArrayList<>();
    public final List<Object> forgotten = new ArrayList<>();

    public void forget(StateRef ref) {
        forgotten.add(ref.value);
        if (ref.value instanceof ComposeEffects.Holder) {
            ((ComposeEffects.Holder) ref.value).forget();
        }
    }

    public void dispatchDeactivations() {
        for (int i = deactivating.size() - 1; i >= 0; i--) {
            deactivating.get(i).onDeactivate();
        }
        deactivating.clear();
    }
}
