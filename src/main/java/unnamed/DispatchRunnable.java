/*
 * Runs one of many small deferred actions, chosen by a kind byte, against a target object with a
 * payload, so a caller can post that work to an executor or handler as a single Runnable. Each
 * case casts target and payload to the types its action needs, so a kind paired with the wrong
 * objects throws ClassCastException at run time. Several cases set up camera stream surfaces and
 * first check that they are on the renderer's GL thread. Others forward results, events or values
 * to callbacks, fold a media playback update into player state, or map the active network to a
 * type code for a network monitor.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView;
import androidx.media3.ui.PlayerView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; values above 28 reach the default case.
     */
    public final byte kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte b = kind;
        // windowIndex, discontinuityPositionUs and reportDiscontinuity hold the playback defaults
        // for case 7; networkType keeps 8 for connection types that case 24 does not match.
        int windowIndex = -1;
        int networkType = 8;
        long discontinuityPositionUs = -9223372036854775807L;
        boolean reportDiscontinuity = true;
        switch (b) {
            case 0: {
                CameraStream stream = (CameraStream) target;
                SurfaceOutputHandle output = (SurfaceOutputHandle) payload;
                // The output hands back its surface with a callback bound to the stream. The
                // surface is registered with the renderer and then stored in outputSurfaces under
                // its output, so the map records which surface each output supplied.
                Surface surface = output.getSurface(stream.glExecutor, new BoundCallback(stream, output, (byte) 1));
                stream.renderer.registerOutputSurface(surface);
                stream.outputSurfaces.put(output, surface);
                return;
            }
            case 1: {
                CameraStream stream = (CameraStream) target;
                RequestInfo request = (RequestInfo) payload;
                // The count goes up even if the checks below throw.
                stream.inputSurfaceCount++;
                OpenGlRenderer renderer = stream.renderer;
                // The renderer must be initialized and this must be its GL thread, because a
                // SurfaceTexture is created on the renderer's external texture right after.
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                int textureId = renderer.externalTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Size resolution = request.resolution;
                // The buffer takes the requested resolution so that frames arrive at that size.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                GlExecutor executor = stream.glExecutor;
                // The cancellation listener is added before the surface is provided, and both use
                // the GL executor; the frame listener is set last and posts to the stream's GL
                // handler.
                request.addCancellationListener(executor, new DeferredAction(stream, request, (byte) 8));
                request.provideSurface(surface, executor, new SurfaceReleaseCallback(stream, request, texture, surface));
                texture.setOnFrameAvailableListener(stream, stream.glHandler);
                return;
            }
            case 2: {
                ItemHolder holder = (ItemHolder) target;
                ItemUpdate update = (ItemUpdate) payload;
                holder.handler.dispatch(update.item.value);
                return;
            }
            case 3: {
                Session2 session = (Session2) target;
                SessionEvent event = (SessionEvent) payload;
                ((SessionEventOwner) session.owner).eventListener.onEvent(event);
                return;
            }
            case 4: {
                DeferredSurface surface = (DeferredSurface) target;
                String stackTrace = (String) payload;
                try {
                    // Blocks until the surface's termination future completes, then logs the
                    // active count after decrementing it, along with the total count.
                    surface.terminationFuture.get();
                    surface.logCounts("Surface terminated", DeferredSurface.activeCount.decrementAndGet(),
                            DeferredSurface.totalCount.get());
                    return;
                } catch (Exception e) {
                    LogUtil.error("DeferrableSurface",
                            "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    // On failure, the stack trace passed as payload is logged. The closed flag and
                    // the use count are then read under the surface lock and rethrown in an
                    // IllegalArgumentException that wraps the cause.
                    synchronized (surface.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        args[0] = surface;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 5: {
                StreamHolder holder = (StreamHolder) target;
                RequestInfo request = (RequestInfo) payload;
                holder.inputSurfaceCount++;
                DualGlRenderer renderer = holder.renderer;
                // Unlike case 1, the request chooses the primary or the secondary texture of a
                // two-texture renderer.
                boolean primary = request.usesPrimaryTexture;
                Size resolution = request.resolution;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                request.provideSurface(surface, holder.glExecutor, new TextureReleaseCallback(holder, texture, surface));
                // Only the secondary texture gets a frame listener; the primary one is just stored
                // on the holder.
                if (primary) {
                    holder.primaryTexture = texture;
                } else {
                    holder.secondaryTexture = texture;
                    texture.setOnFrameAvailableListener(holder, holder.glHandler);
                }
                return;
            }
            case 6: {
                StreamHolder holder = (StreamHolder) target;
                SurfaceOutputHandle output = (SurfaceOutputHandle) payload;
                // Same registration as case 0, with the callback bound to this holder instead.
                Surface surface = output.getSurface(holder.glExecutor, new BoundCallback(holder, output, (byte) 2));
                holder.renderer.registerOutputSurface(surface);
                holder.outputSurfaces.put(output, surface);
                return;
            }
            case 7: {
                MediaPlayerState player = (MediaPlayerState) target;
                PlaybackUpdate update = (PlaybackUpdate) payload;
                // The update's acks are subtracted first, and the snapshot is applied only when
                // none remain. For example, 2 pending minus 1 leaves 1, so only the discontinuity
                // flag and reason are stored for later.
                int remainingAcks = player.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline newTimeline = update.snapshot.timeline;
                    // Going from a non-empty timeline to an empty one clears the masking window
                    // index and position.
                    if (!player.playbackSnapshot.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline is treated as a composite whose children line up one to
                        // one with sourceSnapshots; a count mismatch fails checkState before any
                        // child is copied.
                        List childTimelines = Arrays.asList(((CompositeTimeline) newTimeline).childTimelines);
                        Checks.checkState(childTimelines.size() == player.sourceSnapshots.size());
                        for (int index = 0; index < childTimelines.size(); index++) {
                            ((SourceSnapshot) player.sourceSnapshots.get(index)).timeline =
                                    (MediaTimeline) childTimelines.get(index);
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // The discontinuity is dropped when both timelines are empty, or when the
                        // period matches and the new start position equals the current position.
                        int bothEmpty = update.snapshot.timeline.isEmpty() && player.playbackSnapshot.timeline.isEmpty() ? 1 : 0;
                        boolean samePeriod = update.snapshot.periodKey.matches(player.playbackSnapshot.periodKey);
                        int samePosition = update.snapshot.discontinuityStartPositionUs == player.playbackSnapshot.positionUs ? 1 : 0;
                        if (bothEmpty != 0 || samePeriod && samePosition != 0) {
                            reportDiscontinuity = false;
                        }
                        if (reportDiscontinuity) {
                            windowIndex = player.currentWindowIndex();
                            // For a non-ad period in a non-empty timeline, the start is moved into
                            // window time using the player's period object after getPeriodByUid. A
                            // start of 5,000,000 in a period whose positionInWindowUs is 1,000,000
                            // reports 6,000,000; otherwise the start is reported as is.
                            if (!newTimeline.isEmpty() && !update.snapshot.periodKey.isAd()) {
                                PlaybackSnapshot snapshot = update.snapshot;
                                PeriodKey periodKey = snapshot.periodKey;
                                long startPositionUs = snapshot.discontinuityStartPositionUs;
                                Object periodUid = periodKey.periodUid;
                                TimelinePeriod period = player.period;
                                newTimeline.getPeriodByUid(periodUid, period);
                                discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.snapshot.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, nothing is reported and the values return
                        // to their defaults.
                        windowIndex = -1;
                        reportDiscontinuity = false;
                        discontinuityPositionUs = -9223372036854775807L;
                    }
                    // The pending flag is cleared before the snapshot is applied, and the stored
                    // reason is passed along.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackSnapshot(update.snapshot, 1, reportDiscontinuity,
                            player.pendingDiscontinuityReason, discontinuityPositionUs, windowIndex, false);
                }
                return;
            }
            case 8: {
                ImageLoaderBuilder builder = (ImageLoaderBuilder) target;
                ResultEntry entry = (ResultEntry) payload;
                ((ListenerQueue) builder.listeners).sendEvent(-1, new ResultEvent(builder, entry));
                return;
            }
            case 9: {
                Dispatcher dispatcher = (Dispatcher) target;
                InterruptedException e = (InterruptedException) payload;
                // An interruption is reported to the callback as a failed result, as is a task
                // error in case 10; both use the same fixed time value.
                dispatcher.callback.onResult(TaskResult.failure(-9223372036854775807L, e));
                return;
            }
            case 10: {
                Dispatcher dispatcher = (Dispatcher) target;
                TaskError error = (TaskError) payload;
                dispatcher.callback.onResult(TaskResult.failure(-9223372036854775807L, error));
                return;
            }
            case 11: {
                Dispatcher dispatcher = (Dispatcher) target;
                TaskResult result = (TaskResult) payload;
                dispatcher.callback.onResult(result);
                return;
            }
            case 12: {
                Dispatcher dispatcher = (Dispatcher) target;
                Pair2 progress = (Pair2) payload;
                // The progress pair is unpacked into the callback's two progress arguments.
                dispatcher.callback.onProgress(progress.first, progress.second);
                return;
            }
            case 13: {
                ResultCallback2 callback = (ResultCallback2) target;
                ResultCallback2 other = (ResultCallback2) payload;
                // The first callback is always released; the second is optional.
                callback.release();
                if (other != null) {
                    other.release();
                }
                return;
            }
            case 14: {
                ResolvedFeatureGroup group = (ResolvedFeatureGroup) target;
                ResolverState state = (ResolverState) payload;
                Set set = new HashSet<>();
                // A null group leaves the set empty.
                if (group != null) {
                    set.addAll(group.features);
                }
                ((FeatureCallback) state.featureCallback).getClass();
                return;
            }
            case 15: {
                Map.Entry entry = (Map.Entry) target;
                Listener2 listener = (Listener2) payload;
                // The entry's key is the consumer, and it receives the listener's value.
                ValueConsumer key = (ValueConsumer) entry.getKey();
                key.accept(listener.value);
                return;
            }
            case 16: {
                Drawable2d drawable = (Drawable2d) target;
                ActionHolder action = (ActionHolder) payload;
                // The action runs only when the source currently holds a listener.
                Listener2 listener = (Listener2) ((LiveValue) drawable.source).currentValue();
                if (listener != null) {
                    action.onValue(listener.value);
                }
                return;
            }
            case 17: {
                ViewListener listener = (ViewListener) target;
                PendingCall call = (PendingCall) payload;
                Unit unit = Unit.INSTANCE;
                Object outcome;
                // Stopping the controller is wrapped in a result, so any Throwable, not only an
                // exception, resumes the pending call with an error instead of escaping run; on
                // success the call resumes with Unit.
                try {
                    listener.controller.stop();
                    outcome = unit;
                } catch (Throwable t) {
                    outcome = new Failure(t);
                }
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error == null) {
                    call.resume(unit);
                } else {
                    call.resumeWithError(error);
                }
                return;
            }
            case 18:
                ((ViewListener) target).setCurrentId((String) payload);
                return;
            case 19: {
                LayoutInfo2 mediator = (LayoutInfo2) target;
                LiveValue source = (LiveValue) payload;
                BoundFunction function = new BoundFunction(mediator, (byte) 15);
                ObserverAdapter observer = new ObserverAdapter(function, (byte) 2);
                SourceEntry entry = new SourceEntry(source, observer);
                // putIfAbsent keeps the first entry for each source. Because the observer is
                // created just above, a source that is already present always reaches the failure
                // call. A new source is observed at once only while the mediator has active
                // observers.
                SourceEntry existing = (SourceEntry) mediator.sources.putIfAbsent(source, entry);
                if (existing != null) {
                    if (existing.observer != observer) {
                        Failures.fail("This source was already added with the different observer");
                    }
                } else if (mediator.activeObserverCount > 0) {
                    source.observeForever(entry);
                }
                return;
            }
            case 20:
                ((Consumer2) target).accept((AppScopedEventEmitter) payload);
                return;
            case 21: {
                Callback2 callback = (Callback2) target;
                ((Receiver2) payload).register(callback);
                return;
            }
            case 22: {
                MultiInputGraph dispatcher = (MultiInputGraph) target;
                TaskResult result = (TaskResult) payload;
                dispatcher.callback.onResult(result);
                return;
            }
            case 23: {
                NetworkMonitor monitor = (NetworkMonitor) target;
                Context context = (Context) payload;
                // Registers a receiver bound to the monitor for connectivity-change broadcasts on
                // the given context.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new StateReceiver(monitor, (byte) 5), filter);
                return;
            }
            case 24: {
                StateReceiver receiver = (StateReceiver) target;
                Context context = (Context) payload;
                NetworkMonitor monitor = (NetworkMonitor) receiver.owner;
                // A null connectivity manager, a SecurityException while reading the active
                // network, and subtype 20 below API 29 all leave the inner blocks and end with
                // code 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type code; falls back to 0 when it cannot be read.
                resolved: {
                    unknown: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unknown;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 fall through to the subtype switch. Type 1 gives 2,
                            // type 6 gives 5, type 9 gives 7, and any other type keeps the initial
                            // 8.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type == 9) {
                                            networkType = 7;
                                        }
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // Subtypes are grouped into codes 3, 4, 5 and 2, with 9 for subtype 20
                            // from API 29; any subtype not listed gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolved;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break resolved;
                                case 13:
                                    networkType = 5;
                                    break resolved;
                                case 18:
                                    networkType = 2;
                                    break resolved;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On API 31 and later, code 5 is not sent directly. Instead, a telephony callback
                // is registered on the monitor's executor and unregistered right away, and code 5
                // is sent only if that throws a RuntimeException. Every other code is sent here.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        DisplayInfoCallback callback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback((Executor) monitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    monitor.updateNetworkType(networkType);
                }
                return;
            }
            case 25:
                ((EventSink) target).publish((SessionEvent) payload);
                return;
            case 26: {
                PlayerView view = (PlayerView) target;
                Bitmap bitmap = (Bitmap) payload;
                int i = PlayerView.F0;
                view.e(bitmap);
                return;
            }
            case 27:
                ((PreviewImplementation) target).handleSurfaceRequest((RequestInfo) payload);
                return;
            case 28: {
                BadgeStateCallback callback = (BadgeStateCallback) target;
                RequestInfo request = (RequestInfo) payload;
                ((PreviewView) callback.host).k0.f(request);
                return;
            }
            default:
                ((ViewHolder2) target).bind((FrameInfo) payload);
                return;
        }
    }
}
