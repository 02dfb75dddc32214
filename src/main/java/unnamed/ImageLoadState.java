/*
 * ViewModel that keeps the media entries of one load, a per-path scale map and a snapshot map, and
 * starts a background load on request. putItem and updateEntry write entries, and resolveEntry
 * reads them with any stored scale applied. clearEntries resets the visibility flag, the scales
 * and the snapshot. startLoad launches a new load only while no result is set and no earlier job
 * is active, using a scope stored as a ViewModel closeable so it is created once and reused by
 * later loads.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.NotImplementedError;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Load and display state for one item. entries holds items by id, and cachedEntries mirrors new
 * ones only while visible.
 */
public final class ImageLoadState extends ViewModel {
    /**
     * A random UUID string, so each instance gets its own id.
     */
    public final String id;
    public boolean hasError;
    public boolean isLoading;
    public boolean isCancelled;
    public long startTimeMillis;
    public String errorMessage;
    public Job loadJob;
    public MediaKind sourceType;
    public final CompletionSink progressState;
    public final MutableFlag loadFailed;
    public final MutableFlag loadingFlow;
    public final MutableFlag progressFlow2;
    public final MutableFlag resultFlow2;
    /**
     * Replaced as a whole rather than modified, so a map that was already handed out keeps its
     * contents.
     */
    public Map cachedEntries;
    public final FrameFlow pendingEntries;
    public final FrameFlow entries;
    public final RequestQueue subscriptionQueue;
    public final RequestQueue requestQueue;

    public ImageLoadState() {
        String uuid = UUID.randomUUID().toString();
        this.id = uuid;
        this.sourceType = MediaKind.IMAGE;
        this.progressState = new CompletionSink(0L);
        this.progressFlow2 = StateFactory.mutableStateOf(new Pair2(0L, 0));
        this.loadingFlow = StateFactory.mutableStateOf(false);
        this.cachedEntries = MapsKt.emptyMap();
        this.pendingEntries = new FrameFlow();
        this.resultFlow2 = StateFactory.mutableStateOf(null);
        this.loadFailed = StateFactory.mutableStateOf(false);
        this.subscriptionQueue = new RequestQueue();
        this.entries = new FrameFlow();
        this.requestQueue = new RequestQueue();
    }

    /**
     * Hides the state, drops the scale overrides in pendingEntries and resets the snapshot.
     * entries keeps its items.
     */
    public final void clearEntries() {
        loadingFlow.setValue(Boolean.FALSE);
        pendingEntries.clear();
        cachedEntries = MapsKt.emptyMap();
    }

    /**
     * Visibility is read from loadingFlow; clearEntries sets it to false.
     */
    public final boolean isVisible() {
        return (Boolean) loadingFlow.getValue();
    }

    public final void putItem(String id, MediaItem mediaItem) {
        FrameFlow pending = this.entries;
        // An id that is already present is ignored and changes neither entries nor the snapshot;
        // only updateEntry alters a stored item.
        if (!pending.containsKey(id)) {
            pending.put(id, mediaItem);
            // while visible, the snapshot is replaced by a copy that also holds the new entry
            if (isVisible()) {
                Map current = this.cachedEntries;
                Map map;
                // An empty snapshot becomes an immutable single-entry map; otherwise a
                // LinkedHashMap copy keeps the earlier insertion order and appends the new id.
                if (current.isEmpty()) {
                    map = Collections.singletonMap(id, mediaItem);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(id, mediaItem);
                    map = copy;
                }
                this.cachedEntries = map;
            }
        }
    }

    public final void startLoad(AssetCacheLoader listener, MediaItem meta) {
        // No new load starts once a result is present, nor while an earlier job is still active; a
        // finished or cancelled job allows a retry.
        if (resultFlow2.getValue() == null) {
            Job task = this.loadJob;
            if (task == null || !task.isActive()) {
                // The failure flag is cleared before the new attempt, so an old failure does not
                // show while it runs.
                loadFailed.setValue(Boolean.FALSE);
                CloseableScope scope;
                // Lookup and creation happen under one lock, so two concurrent calls cannot each
                // create and register a scope.
                synchronized (SyncLocks.LOCK) {
                    // Registered as a ViewModel closeable, so the scope is closed together with
                    // the ViewModel.
                    scope = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                    if (scope == null) {
                        CoroutineContext context = EmptyContext.INSTANCE;
                        try {
                            SchedulerDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                            // Prefers the immediate main dispatcher; if reading it throws one of
                            // the two caught errors, the context stays EmptyContext.
                            context = AppDispatchers.INSTANCE.immediate;
                        } catch (NotImplementedError | IllegalStateException e) {
                            // no main dispatcher available, keep the empty context
                        }
                        // A fresh job is added to the context, giving the scope its own parent
                        // job.
                        scope = new CloseableScope(context.plus(DefaultDispatchers.newJob()));
                        addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
                    }
                }
                // The returned job is kept so that the next startLoad can tell whether a load is
                // still running.
                this.loadJob = Coroutines.launch(scope, null, null,
                        new TaskLambda(meta, this, listener, null, (byte) 16), 3);
            }
        }
    }

    public final void updateEntry(String path, ValueCallback listener) {
        FrameFlow pending = this.entries;
        MediaItem item = (MediaItem) pending.get(path);
        // An unknown path is ignored, and nothing is added for it.
        if (item == null) {
            return;
        }
        // The stored item is replaced by a copy whose style is whatever the listener returns for
        // the current style.
        pending.put(path, MediaItem.copy(item, (BadgeStyle) listener.invoke(item.style), false, 0, 0.0F, 0, 30));
    }

    public final BadgeStyle resolveEntry(String path) {
        MediaItem item = (MediaItem) entries.get(path);
        // Returns null when the path is unknown or its item has no style.
        if (item != null) {
            BadgeStyle params = item.style;
            if (params != null) {
                // A scale stored in pendingEntries yields a copy of the params with the two scaled
                // values substituted. Without a scale, the params are returned as stored.
                Float scale = (Float) pendingEntries.get(path);
                if (scale != null) {
                    Pair2<Float, Float> scaled = EntryScaling.scaled(params, scale);
                    return params.withRange(scaled.first, scaled.second);
                }
                return params;
            }
        }
        return null;
    }
}
