package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingController {
    public final DataSource source;
    public final StateFlags flags = new StateFlags(Boolean.FALSE);
    public Job job;

    public LoadingController(DataSource dataSource) {
        this.source = dataSource;
    }

    public final void reset() {
        // Only pendingFlag is cleared. loadingFlag keeps its value, so isLoading may stay true.
        this.flags.pendingFlag.setValue(Boolean.FALSE);
    }

    public final boolean isLoading() {
        StateFlags stateFlags = this.flags;
        return ((Boolean) stateFlags.loadingFlag.getValue()).booleanValue() || ((Boolean) stateFlags.pendingFlag.getValue()).booleanValue();
    }

    public final Object observe(ObserveOptions options, SuspendLambda2 continuation) {
        Listener listener = new Listener(this, null, (byte) 2);
        ObserveBlock observeBlock = new ObserveBlock(this, listener, options, null);
        DataSource dataSource = this.source;
        // This throws NullPointerException here, before any coroutine starts, if no source was
        // given.
        dataSource.getClass();
        Object await = CoroutineScopes2.await(new SettingsSyncCoroutine(options, dataSource, observeBlock, null, (byte) 5), continuation);
        // COROUTINE_SUSPENDED must be passed up so the caller suspends. Otherwise the call
        // completes with Unit.
        return await == CoroutineSingletons.COROUTINE_SUSPENDED ? await : Unit.INSTANCE;
    }
}
