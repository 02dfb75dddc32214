package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ObserverNotifier implements ValueCallback {
    public final byte kind;
    public final MutableValue owner;
    public final ArrayList primaryObservers;
    public final List secondaryObservers;

    public ObserverNotifier(MutableValue owner, ArrayList primaryObservers, List secondaryObservers, boolean extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.primaryObservers = primaryObservers;
        this.secondaryObservers = secondaryObservers;
    }

    /**
     * The placement block of a lazy layout: kind 0 places LazyListMeasuredItems, any other kind
     * LazyGridMeasuredItems. Both lists must hold the matching type.
     */
    @Override
    public final Object invoke(Object snapshot) {
        switch (kind) {
            case 0:
                oq3 snap = (oq3)snapshot;
                // placing (motion frame of reference) is true only while the items are placed,
                // primary list first and then secondary. The owner state is read after it is reset,
                // so a change of it places the items again.
                snap.placing = true;
                int i = 0;
                for (int size = primaryObservers.size(); i < size; ++i) {
                    ((LazyListMeasuredItem)primaryObservers.get(i)).place(snap);
                }
                int j = 0;
                for (int osize = secondaryObservers.size(); j < osize; ++j) {
                    ((LazyListMeasuredItem)secondaryObservers.get(j)).place(snap);
                }
                snap.placing = false;
                owner.getValue();
                return Unit.INSTANCE;
            default:
                oq3 snap2 = (oq3)snapshot;
                snap2.placing = true;
                int i2 = 0;
                for (int size2 = primaryObservers.size(); i2 < size2; ++i2) {
                    ((LazyGridMeasuredItem)primaryObservers.get(i2)).place(snap2);
                }
                int j2 = 0;
                for (int osize2 = secondaryObservers.size(); j2 < osize2; ++j2) {
                    ((LazyGridMeasuredItem)secondaryObservers.get(j2)).place(snap2);
                }
                snap2.placing = false;
                owner.getValue();
                return Unit.INSTANCE;
        }
    }
}
