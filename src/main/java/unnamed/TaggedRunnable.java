/*
 * Runs one of many unrelated actions chosen by a byte tag, each applied to the single stored
 * target object, which the tag says how to cast. The typed constructors force tags 9, 1 and 10,
 * and the general one accepts any tag, so callers must pair each tag with a target of the matching
 * type or run fails with a ClassCastException. Tag 12 delegates to the private emoji metadata
 * loader, tag 26 performs the delayed pause and stop for ResumePauseObserver, and every other
 * value outside 0 to 28 treats the target as a DeferredAction. Anything a case throws, checked or
 * not, leaves run unwrapped.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.material.ripple.RippleHostView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;
import com.idixee.badge.R;
import com.king.view.viewfinderview.ViewfinderView;

import java.nio.MappedByteBuffer;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class TaggedRunnable implements Runnable {
    /**
     * Selects the switch branch in run; fixed at construction.
     */
    public final byte tag;
    public final Object target;

    /**
     * Tag 9 posts an analytics event for the player; the int argument is ignored.
     */
    public TaggedRunnable(PlayerInternal player, int i) {
        this.tag = (byte) 9;
        this.target = player;
    }

    /**
     * Tag 1 drains the owner's queue; the batch argument is not stored.
     */
    public TaggedRunnable(SampleQueueOwner owner, SampleBatch SampleBatch) {
        this.tag = (byte) 1;
        this.target = owner;
    }

    /**
     * Tag 10 keeps only the message, not the player, because that branch delivers the message
     * directly.
     */
    public TaggedRunnable(PlayerInternal player, PlayerMessage message) {
        this.tag = (byte) 10;
        this.target = message;
    }

    public TaggedRunnable(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * Loads emoji metadata for the loader held in target and reports the outcome through the
     * loader's callback. It stops before any work if the callback is already null. A nonzero font
     * result code, a missing typeface or buffer, or any other throwable ends in onFailed. A
     * successful load ends in onLoaded. If onLoaded or the first cleanUp throws, the catch block
     * still runs, so onFailed and cleanUp can follow them.
     */
    private void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                // Only acquires and releases the loader lock.
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0, including 2 after the lock step above, becomes an
            // exception that the outer catch reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                int traceState = TraceSections.state;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                ColorUtils colorUtils = TypefaceFactory.impl;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The font style argument is 0. The finally block closes the inner trace
                    // section even when creation throws, keeping the sections balanced.
                    typeface = TypefaceFactory.impl.createTypeface(context, fontInfos, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = PointUtils.mapFont(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check,
            // and is invoked only if it is still non-null.
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback snapshotStates = loader.callback;
                if (snapshotStates != null) {
                    snapshotStates.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback snapshotStates = loader.callback;
                if (snapshotStates != null) {
                    snapshotStates.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Dispatches on tag. Every branch returns after its single action, so exactly one action runs
     * per call.
     */
    @Override
    public final void run() {
        try {
            switch (this.tag) {
                // Sends message 10 to the player's handler only when the watcher is enabled, the
                // API level is at least 32, the suspend state exists and is active, and a player
                // is attached; otherwise nothing happens.
                case 0: {
                    PlaybackWatcher watcher = (PlaybackWatcher) this.target;
                    if (watcher.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                        SuspendState state = watcher.state;
                        if (state != null && state.active) {
                            PlayerInternal player = watcher.player;
                            if (player != null) {
                                player.handler.obtainMessage(10, null).sendToTarget();
                                return;
                            }
                        }
                    }
                    return;
                }
                case 1:
                    ((SampleQueueOwner) this.target).queue.drain();
                    return;
                case 2:
                    ((DeferredUpdater) this.target).update();
                    return;
                case 3:
                    ((TaskOwner) this.target).task.execute();
                    return;
                case 4:
                    ((WeakCancelableFuture) this.target).cancel(true);
                    return;
                // Does nothing once the activity is finishing or destroyed, or while a scan job is
                // still active. Otherwise it shows the invalid-code label and starts a fresh job,
                // storing it so that repeated runs cannot overlap launches.
                case 5: {
                    DeviceQrScanActivity deviceQrScanActivity = (DeviceQrScanActivity) this.target;
                    EmptyMarker emptyMarker = DeviceQrScanActivity.qrScanConfig;
                    if (!deviceQrScanActivity.isFinishing() && !deviceQrScanActivity.isDestroyed()) {
                        Job disposable = deviceQrScanActivity.scanLauncher;
                        if (disposable == null || !disposable.isActive()) {
                            ViewfinderView viewfinderView = deviceQrScanActivity.viewfinderView;
                            if (viewfinderView != null) {
                                viewfinderView.setLabelText(deviceQrScanActivity.getString(R.string.device_qr_invalid));
                            }
                            deviceQrScanActivity.scanLauncher = CoroutineScopes2.launch(AnimationRunner.lifecycleScope(deviceQrScanActivity), null, null, new TaggedSuspendBlock(deviceQrScanActivity, null, (byte) 9), 3);
                        }
                    }
                    return;
                }
                // The close request flag is set before tryClose, so tryClose sees the request even
                // if it cannot close yet.
                case 6: {
                    PendingCloser closer = (PendingCloser) this.target;
                    closer.closeRequested = true;
                    closer.tryClose();
                    return;
                }
                // Releases every active entry; a null map means there is nothing to release.
                case 7: {
                    ComponentsBuilder componentsBuilder = (ComponentsBuilder) this.target;
                    AbstractMap abstractMap = (EntryMap) componentsBuilder.activeEntries;
                    if (abstractMap != null) {
                        for (Releasable entry : (Collection<Releasable>) abstractMap.values()) {
                            entry.release();
                        }
                    }
                    return;
                }
                // Asks the audio manager for a new session id and applies it only if it differs
                // from the mirrored current value.
                case 8: {
                    PlayerImpl player = (PlayerImpl) this.target;
                    ThreadStateMirror stateMirror = player.audioSessionIdState;
                    Context context = player.context;
                    String str = DeviceInfo.summary;
                    int audioSessionId = ToggleSourceHelper.getAudioManager(context).generateAudioSessionId();
                    // An id of -1 is mapped to 0, so a failed generation compares and is stored as
                    // 0.
                    int i = audioSessionId == -1 ? 0 : audioSessionId;
                    Looper myLooper = Looper.myLooper();
                    Integer currentValue;
                    // The current value is read from the copy owned by the calling thread: the
                    // foreground value on the foreground looper, otherwise the background value.
                    if (myLooper == ((HandlerMessenger) stateMirror.foregroundHandler).handler.getLooper()) {
                        currentValue = (Integer) stateMirror.foregroundValue;
                    } else {
                        boolean z;
                        if (myLooper == ((HandlerMessenger) stateMirror.backgroundHandler).handler.getLooper()) {
                            z = true;
                        } else {
                            z = false;
                        }
                        // Any thread that is neither the foreground nor the background looper
                        // fails this state check.
                        OpenCvLoader.checkState(z);
                        currentValue = (Integer) stateMirror.backgroundValue;
                    }
                    // For example, if the generated id is 5 and the mirror holds 0, the background
                    // copy becomes 5, the foreground copy is updated by a posted task, and message
                    // 40 with argument 5 goes to the internal player.
                    if (currentValue.intValue() != i) {
                        Integer sessionId = i;
                        stateMirror.backgroundValue = sessionId;
                        StateUpdateTask updateTask = new StateUpdateTask(stateMirror, sessionId, (byte) 0);
                        HandlerMessenger handlerMessenger = (HandlerMessenger) stateMirror.foregroundHandler;
                        // The foreground update is posted only while that looper's thread is
                        // alive, so a dead thread gets no task.
                        if (handlerMessenger.handler.getLooper().getThread().isAlive()) {
                            handlerMessenger.post(updateTask);
                        }
                        HandlerMessenger handlerMessenger2 = player.internalPlayer.handler;
                        nv4 obtainMessageWithArgs = handlerMessenger2.obtainMessageWithArgs(40, i, 0);
                        final Handler handler = handlerMessenger2.handler;
                        Message message = obtainMessageWithArgs.a;
                        Objects.requireNonNull(message);
                        // Sent to the front of the queue so the new id is handled before messages
                        // already waiting; the wrapper is recycled only after its message has been
                        // handed off.
                        handler.sendMessageAtFrontOfQueue(message);
                        obtainMessageWithArgs.recycle();
                        return;
                    }
                    return;
                }
                // Sends event 1034 with a fresh event time through the player's analytics
                // dispatcher.
                case 9: {
                    AnalyticsDispatcher analytics = ((PlayerInternal) this.target).analytics;
                    analytics.sendEvent(analytics.createEventTime(), 1034, new ListenerEvent((byte) 3));
                    return;
                }
                // The message's monitor is entered once before delivery. markAsProcessed(true)
                // runs even when handleMessage throws. A bf1 failure is logged and then passed to
                // Helpers.throwRuntime.
                case 10: {
                    PlayerMessage playerMessage = (PlayerMessage) this.target;
                    try {
                        // Only acquires and releases the message lock before delivery.
                        synchronized (playerMessage) {
                        }
                        try {
                            playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        } finally {
                            playerMessage.markAsProcessed(true);
                        }
                    } catch (bf1 e) {
                        SelectionEffect.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        Helpers.throwRuntime(e);
                        return;
                    }
                    return;
                }
                // Enqueues a new session task; the second argument is true.
                case 11: {
                    SessionRunner sessionRunner = (SessionRunner) this.target;
                    sessionRunner.taskQueue.enqueue(new SessionTask(sessionRunner, (byte) 5), true);
                    return;
                }
                case 12:
                    loadEmojiMetadata();
                    return;
                case 13:
                    ((CompleterHandle) this.target).set(null);
                    return;
                case 14:
                    ((ScheduledFuture) this.target).cancel(true);
                    return;
                // Under the session lock, the pending candidate is dropped and the current source
                // is re-applied: activeSource is cleared first, then the same source is passed to
                // setSource. With no active source, only the candidate is cleared.
                case 15: {
                    SourceSession sourceSession = (SourceSession) this.target;
                    synchronized (sourceSession.lock) {
                        sourceSession.pendingCandidate = null;
                        Source source = sourceSession.activeSource;
                        if (source != null) {
                            sourceSession.activeSource = null;
                            sourceSession.setSource(source);
                        }
                    }
                    return;
                }
                // prepare runs before the lock is taken. Then, under the registry lock, each key
                // is notified if it has an entry. A null key set means all registered keys, and
                // keys without an entry are skipped.
                case 16: {
                    ToggleStates toggleStates = (ToggleStates) this.target;
                    toggleStates.prepare();
                    final ComponentsBuilder componentsBuilder2 = (ComponentsBuilder) toggleStates.registry;
                    final Set set = (HashSet) toggleStates.keys;
                    synchronized (componentsBuilder2.lock) {
                        Iterator it = (set == null ? ((HashMap) componentsBuilder2.entriesByKey).keySet() : set).iterator();
                        while (it.hasNext()) {
                            final RegistryKey key = (RegistryKey) it.next();
                            if (((HashMap) componentsBuilder2.entriesByKey).containsKey(key)) {
                                componentsBuilder2.notifyEntry((RegistryEntry) ((HashMap) componentsBuilder2.entriesByKey).get(key));
                            }
                        }
                    }
                    return;
                }
                // Encodes and then reports a success flag and a message to the callback on the
                // encoder's handler.
                case 17: {
                    final MarqueeGlEncoder encoder = (MarqueeGlEncoder) this.target;
                    // Holds Unit until release throws, and is then replaced by a Failure that
                    // marks the cleanup as failed.
                    Object cleanupResult = Unit.INSTANCE;
                    final DragResult dragResult = new DragResult();
                    final FieldValue objectRef = new FieldValue();
                    objectRef.value = encoder.resultMessage;
                    try {
                        encoder.encode();
                        // Success is true only when encode finished and the cancelled flag is
                        // still clear afterwards.
                        dragResult.value = !encoder.cancelled.get();
                        if (encoder.cancelled.get()) {
                            objectRef.value = "Media encoding cancelled";
                        } else {
                            objectRef.value = encoder.resultMessage;
                        }
                    } catch (Exception e2) {
                        Log.e("MarqueeGlEncoder", "编码失败", e2);
                        dragResult.value = false;
                        String error = e2.getMessage();
                        // A null exception message falls back to the generic failure text.
                        objectRef.value = error == null ? "Media encoding failed" : error;
                    } finally {
                        // Later checks override earlier ones. For example, with encode succeeding,
                        // outputError set and release throwing, the final result is false with
                        // "Encoder cleanup failed".
                        if (encoder.outputError != null) {
                            dragResult.value = false;
                            objectRef.value = "Encoder output failed";
                        }
                        try {
                            encoder.release();
                        } catch (Throwable th4) {
                            cleanupResult = new Failure(th4);
                        }
                        if (Results.exceptionOrNull(cleanupResult) != null) {
                            dragResult.value = false;
                            objectRef.value = "Encoder cleanup failed";
                        }
                        // Progress is reported only when the run was not cancelled, as 100 on
                        // success or 0 on failure.
                        if (!encoder.cancelled.get()) {
                            encoder.reportProgress(dragResult.value ? 100 : 0);
                        }
                        EncodeCallback callback = encoder.callback;
                        // The callback receives the final flag and message on the encoder's
                        // handler thread; with no callback nothing is posted.
                        if (callback != null) {
                            encoder.handler.post(new DispatchTask2(callback, dragResult, objectRef, (byte) 16));
                        }
                    }
                    return;
                }
                // Releases the GL objects with the default display. Any exception is logged and
                // swallowed, so this branch never throws.
                case 18: {
                    MultiInputGraph graph = (MultiInputGraph) this.target;
                    try {
                        graph.glObjectsProvider.release(CloseHelper.defaultDisplay());
                        return;
                    } catch (Exception e22) {
                        SelectionEffect.logError("MultiInputVG", "Error releasing GlObjectsProvider", e22);
                        return;
                    }
                }
                // Runs the graph's pending task on its listener executor.
                case 19: {
                    PlayerListenerAdapter playerListenerAdapter = (PlayerListenerAdapter) this.target;
                    MultiInputGraph graph = playerListenerAdapter.owner;
                    graph.listenerExecutor.execute(graph.pendingTask);
                    return;
                }
                // Re-evaluates bandwidth state when the network type changes. The listener is held
                // through a reference and may be gone, in which case nothing happens.
                case 20: {
                    NetworkTypeCallback networkCallback = (NetworkTypeCallback) this.target;
                    NetworkListener listener = (NetworkListener) networkCallback.listenerRef.get();
                    if (listener != null) {
                        int networkType = networkCallback.monitor.getNetworkType();
                        BandwidthEstimator estimator = listener.estimator;
                        synchronized (estimator) {
                            int previousType = estimator.networkType;
                            // Proceeds only when no type has been recorded yet (0) or resetting on
                            // change is enabled, and either the type differs or no country is
                            // known.
                            if ((previousType == 0 || estimator.resetOnNetworkChange) && (previousType != networkType || estimator.countryCode == null)) {
                                estimator.networkType = networkType;
                                // Types 1, 0 and 8 only record the new type and keep the current
                                // estimate and samples.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    // The country is resolved once: the telephony network country
                                    // if present and non-empty, otherwise the default locale's
                                    // country, both uppercased.
                                    if (estimator.countryCode == null) {
                                        Context context = estimator.context;
                                        String str = DeviceInfo.summary;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        if (context != null
                                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            country = SelectionEffect.toUpperCase(networkCountryIso);
                                        } else {
                                            country = SelectionEffect.toUpperCase(Locale.getDefault().getCountry());
                                        }
                                        estimator.countryCode = country;
                                    }
                                    estimator.bitrateEstimate = estimator.initialEstimate(networkType);
                                    estimator.clock.getClass();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int intValue;
                                    // Elapsed time since the sample start is reported only while
                                    // streams are active; otherwise 0.
                                    if (estimator.activeStreams > 0) {
                                        intValue = (int) (elapsedRealtime - estimator.sampleStartTimeMs);
                                    } else {
                                        intValue = 0;
                                    }
                                    // The outgoing sample is reported before the counters and the
                                    // sliding percentile are reset for the new network.
                                    estimator.notifyEstimate(estimator.sampleBytes, estimator.bitrateEstimate, intValue);
                                    estimator.sampleStartTimeMs = elapsedRealtime;
                                    estimator.sampleBytes = 0L;
                                    estimator.totalBytes = 0L;
                                    estimator.totalElapsedTime = 0L;
                                    SlidingPercentile percentile = estimator.percentile;
                                    ((ArrayList) percentile.samples).clear();
                                    percentile.sortOrder = -1;
                                    percentile.nextIndex = 0;
                                    percentile.totalWeight = 0;
                                }
                            }
                        }
                    }
                    return;
                }
                // Delivers a list copy of the collected items only while a job is pending and the
                // count is within maxSize.
                case 21: {
                    BatchCollector collector = (BatchCollector) this.target;
                    BatchJob pendingJob = collector.pendingJob;
                    AbstractCollection abstractCollection = collector.items;
                    if (pendingJob != null && abstractCollection.size() <= collector.maxSize) {
                        collector.onBatch.invoke(ArrayUtils.toList(abstractCollection));
                    }
                    return;
                }
                case 22: {
                    PendingCounter counterHolder = (PendingCounter) this.target;
                    counterHolder.pendingCount--;
                    return;
                }
                case 23: {
                    PlayerControlView playerControlView = (PlayerControlView) this.target;
                    float[] values = PlayerControlView.D1;
                    playerControlView.s();
                    return;
                }
                case 24:
                    ((PlayerView) this.target).invalidate();
                    return;
                case 25:
                    ((RefreshTarget) this.target).refresh();
                    return;
                // Delayed pause for ResumePauseObserver. With no resumed activity it marks a
                // resume as pending and dispatches ON_PAUSE.
                case 26: {
                    ResumePauseObserver resumePauseObserver = (ResumePauseObserver) this.target;
                    Lifecycle registry = resumePauseObserver.registry;
                    if (resumePauseObserver.resumedCount == 0) {
                        resumePauseObserver.pendingResume = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // ON_STOP needs zero started activities and a pending resume, so a stop is
                    // dispatched only after a pause has been recorded.
                    if (resumePauseObserver.startedCount == 0 && resumePauseObserver.pendingResume) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        resumePauseObserver.pendingStop = true;
                        return;
                    }
                    return;
                }
                case 27:
                    RippleHostView.a((RippleHostView) this.target);
                    return;
                // Gives the sink a 16 by 16 bitmap filled with opaque black.
                case 28: {
                    BitmapSink bitmapSink = (BitmapSink) this.target;
                    Bitmap createBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                    createBitmap.eraseColor(0xFF000000);
                    bitmapSink.setBitmap(createBitmap);
                    return;
                }
                // Every tag not listed above, including negative byte values, takes this branch.
                default:
                    ((DeferredAction) this.target).run();
                    return;
            }
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged; the throw keyword only satisfies the
            // compiler, because rethrowUnchecked never returns.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and checked exceptions pass
        // without being declared.
        throw (T) thrown;
    }
}
