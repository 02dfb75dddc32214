package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The produceState block of UiHelpers.ShowCoverImage: the cover of a gallery item, loaded by
 * StateLoadJob (the item's picture decoded off the main thread, larger when editable is set) and
 * set into the produced state as a boxed kotlin.Result (a failure when it can't be read).
 */
public final class tt2 implements SuspendFunction2 {
    private final AssetCacheLoader loader;
    private final String id;
    private final boolean editable;

    public tt2(AssetCacheLoader loader, String id, boolean editable, Continuation<?> completion) {
        this.loader = loader;
        this.id = id;
        this.editable = editable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new StateLoadJob(loader, id, editable).load((DelegatingState) scope, (Continuation) continuation);
    }
}
