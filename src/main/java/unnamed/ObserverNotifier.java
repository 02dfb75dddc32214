package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ObserverNotifier implements ChangeListener {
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
     * Kind 0 treats the observers as SnapshotObserver; any other kind as SnapshotReader. Both
     * lists must hold the matching type.
     */
    @Override
    public final Object invoke(Object snapshot) {
        switch (kind) {
            case 0:
                SnapshotScope snap = (SnapshotScope)snapshot;
                // active is true only while observers run, primary list first and then secondary.
                // The owner is read after it is reset.
                snap.active = true;
                int i = 0;
                for (int size = primaryObservers.size(); i < size; ++i) {
                    ((SnapshotObserver)primaryObservers.get(i)).onSnapshot(snap);
                }
                int j = 0;
                for (int osize = secondaryObservers.size(); j < osize; ++j) {
                    ((SnapshotObserver)secondaryObservers.get(j)).onSnapshot(snap);
                }
                snap.active = false;
                owner.getValue();
                return Unit.INSTANCE;
            default:
                SnapshotScope snap2 = (SnapshotScope)snapshot;
                snap2.active = true;
                int i2 = 0;
                for (int size2 = primaryObservers.size(); i2 < size2; ++i2) {
                    ((SnapshotReader)primaryObservers.get(i2)).onSnapshot(snap2);
                }
                int j2 = 0;
                for (int osize2 = secondaryObservers.size(); j2 < osize2; ++j2) {
                    ((SnapshotReader)secondaryObservers.get(j2)).onSnapshot(snap2);
                }
                snap2.active = false;
                owner.getValue();
                return Unit.INSTANCE;
        }
    }
}
