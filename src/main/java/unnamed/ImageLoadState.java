package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Load and display state for one item. pendingEntries2 holds items by id, and snapshotEntries
 * mirrors new ones only while visible.
 */
public final class ImageLoadState extends ObservableState {
    public final String id;
    public boolean loadingFlow;
    public boolean visibleFlow;
    public boolean progressFlow;
    public long entries;
    public String pendingEntries;
    public LaunchedJob cachedEntries;
    public MediaType mediaType;
    public final CompletionSink progressState;
    public final MutableFlag loadingFlow2;
    public final MutableFlag visibleFlow2;
    public final MutableFlag progressFlow2;
    public final MutableFlag resultFlow2;
    public Map snapshotEntries;
    public final FrameFlow entries2;
    public final FrameFlow pendingEntries2;
    public final RequestQueue cachedEntries2;
    public final RequestQueue entries3;

    public ImageLoadState() {
        String uuid = UUID.randomUUID().toString();
        this.id = uuid;
        this.mediaType = MediaType.IMAGE;
        this.progressState = new CompletionSink(0L);
        this.progressFlow2 = StateHolders.stateOf(new Pair2(0L, 0));
        this.visibleFlow2 = StateHolders.stateOf(false);
        this.snapshotEntries = NoEntries.INSTANCE;
        this.entries2 = new FrameFlow();
        this.resultFlow2 = StateHolders.stateOf(null);
        this.loadingFlow2 = StateHolders.stateOf(false);
        this.cachedEntries2 = new RequestQueue();
        this.pendingEntries2 = new FrameFlow();
        this.entries3 = new RequestQueue();
    }

    /**
     * Hides the state, drops the scale overrides in entries2 and resets the snapshot.
     * pendingEntries2 keeps its items.
     */
    public final void clearEntries() {
        visibleFlow2.setValue(Boolean.FALSE);
        entries2.clear();
        snapshotEntries = NoEntries.INSTANCE;
    }

    public final boolean isVisible() {
        return (Boolean) visibleFlow2.getValue();
    }

    public final void putEntry(String id, MediaItem mediaItem) {
        FrameFlow pending = this.pendingEntries2;
        // A duplicate id is ignored, so the first item stored under an id stays.
        if (!pending.containsKey(id)) {
            pending.put(id, mediaItem);
            // while visible, the snapshot is replaced by a copy that also holds the new entry
            if (isVisible()) {
                Map current = this.snapshotEntries;
                Map map;
                // The current snapshot map is never mutated. A new map replaces it, and the
                // LinkedHashMap copy keeps insertion order.
                if (current.isEmpty()) {
                    map = Collections.singletonMap(id, mediaItem);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(id, mediaItem);
                    map = copy;
                }
                this.snapshotEntries = map;
            }
        }
    }

    public final void startLoad(AssetCacheLoader listener, MediaItem meta) {
        // Starts only when there is no result yet and no earlier job is active, so repeated calls
        // launch at most one running job.
        if (resultFlow2.getValue() == null) {
            TaskHandle task = this.cachedEntries;
            if (task == null || !task.isActive()) {
                loadingFlow2.setValue(Boolean.FALSE);
                CloseableScope scope;
                // Lookup and creation happen under one lock, so concurrent callers all end up with
                // the single scope stored under the key.
                synchronized (SyncLocks.LOCK) {
                    scope = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                    if (scope == null) {
                        ScopeContext context = EmptyContext.INSTANCE;
                        try {
                            SchedulerDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                            context = AppDispatchers.INSTANCE.immediate;
                        } catch (MissingImplementationError | IllegalStateException e) {
                            // no main dispatcher available, keep the empty context
                        }
                        scope = new CloseableScope(context.plus(DefaultDispatchers.newJob()));
                        addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
                    }
                }
                this.cachedEntries = CoroutineLaunch.launch(scope, null, null,
                        new TaskLambda(meta, this, listener, null, (byte) 16), 3);
            }
        }
    }

    public final void updateEntry(String path, ValueCallback listener) {
        FrameFlow pending = this.pendingEntries2;
        MediaItem item = (MediaItem) pending.get(path);
        // Unknown paths are ignored; an update never creates an entry.
        if (item == null) {
            return;
        }
        pending.put(path, MediaItem.copy(item, (EntryParams) listener.invoke(item.params), false, 0, 0.0F, 0, 30));
    }

    /**
     * Returns null when the path is unknown or its item has no params.
     */
    public final EntryParams getEntry(String path) {
        MediaItem item = (MediaItem) pendingEntries2.get(path);
        if (item != null) {
            EntryParams params = item.params;
            if (params != null) {
                // A scale stored in entries2 yields a copy of the params with the two scaled
                // values substituted. Without a scale, the params are returned as stored.
                Float scale = (Float) entries2.get(path);
                if (scale != null) {
                    FloatPair scaled = EntryScaling.scaled(params, scale);
                    return EntryParams.copy(params, 0.0F, 0.0F, 0.0F, scaled.first, scaled.second, null, 0.0F, 0.0F,
                            0, 0, null, 0, 0.0F, 0.0F, 0.0F, 524263);
                }
                return params;
            }
        }
        return null;
    }
}
