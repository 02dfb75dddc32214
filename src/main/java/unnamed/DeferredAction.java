/*
 * Packs a kind code and two untyped operands into one Runnable, so that many small callbacks can
 * be posted to handlers and executors through a single class. run() switches on kind, casts target
 * and argument to the types that kind expects, and performs that one action. A mismatched pairing
 * surfaces as a ClassCastException only when the action runs, not when it is built. The cases
 * reach into state held by other objects: camera sessions and queues, audio routing, player
 * events, broadcast results, pairing flows and activity tasks. Kind 10 posts a further instance of
 * kind 11 to the observer's handler, so its second half runs on that handler's thread.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.display.DisplayManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.ImageReader;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.runtime.android.BoundDevicePresenceReceiver;

import java.lang.ref.WeakReference;
import unnamed.ScanResult.Payload;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run(); every value other than 0 to 28, negatives included, takes the
     * default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * The byte comes last, so callers write new DeferredAction(target, argument, (byte) n); the
     * operand order must match what that kind casts to.
     */
    public DeferredAction(Object obj, Object obj2, byte b) {
        kind = b;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: hands the sparse array to the receiver through SparseArrayDispatch.
            case 0:
                SparseArrayDispatch.dispatch((DispatchReceiver) target, (LongSparseArray) argument);
                return;
            // Kind 1: gives the repository's scan handle a weak reference to the activity, but
            // only when that handle is a PairingFlow; a weak reference does not keep the activity
            // from being collected.
            case 1: {
                AppRepository host = (AppRepository) target;
                MainActivity activity = (MainActivity) argument;
                PairingFlow controller = host.getScanHandle() instanceof PairingFlow ? (PairingFlow) host.getScanHandle() : null;
                if (controller != null) {
                    controller.activityRef = new WeakReference<>(activity);
                }
                return;
            }
            // Kind 2: passes the ref's element as it is when the action runs, not when it was
            // posted.
            case 2:
                ((ValueCallback) target).invoke(((ObjectRef) argument).element);
                return;
            // Kind 3: fans one snapshot out to each listener the repository returns, in that
            // collection's iteration order.
            case 3: {
                AppRepository host = (AppRepository) target;
                BindingSnapshot state = (BindingSnapshot) argument;
                for (SyncListener listener : host.getStateListeners()) {
                    listener.onBindingState(state);
                }
                return;
            }
            // Kind 4: gives a single listener the repository's state, read at run time.
            case 4:
                ((SyncListener) target).onBindingState(((AppRepository) argument).getState());
                return;
            // Kind 5: delivers the payload to the sink.
            case 5: {
                Payload payload = (Payload) target;
                ((PayloadSink) argument).accept(payload);
                return;
            }
            // Kind 6: the finally block makes the tracker hear of the end even when the task
            // throws; the exception still propagates to the caller of run().
            case 6: {
                TaskTracker tracker = (TaskTracker) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                } finally {
                    tracker.onTaskFinished();
                }
                return;
            }
            // Kind 7: fetches the audio service on whatever thread runs this and stores it in a
            // static, and only then opens the condition variable, so a thread blocked on it reads
            // a field that is already set.
            case 7: {
                Context context = (Context) target;
                ConditionVariable signal = (ConditionVariable) argument;
                AudioManagerCompat.audioManager = (AudioManager) context.getSystemService("audio");
                signal.open();
                return;
            }
            // Kind 8: forwards the stats snapshot to the player's event listeners.
            case 8: {
                PlayerEventRelay relay = (PlayerEventRelay) target;
                StatsSnapshot stats = (StatsSnapshot) argument;
                PlayerFacade player = relay.player;
                player.core.eventListeners.dispatch(stats);
                return;
            }
            // Kind 9: after the lock wait, reports event 1013 with an event time built from the
            // reporter queue's reading period and a ReporterAction of kind 20.
            case 9: {
                PlayerEventRelay relay = (PlayerEventRelay) target;
                // Waits until no other thread holds the counter's lock.
                synchronized ((StatsCounter) argument) {
                }
                PlayerFacade player = relay.player;
                EventReporter reporter = player.core.eventReporter;
                reporter.report(reporter.buildEventTime((PeriodKey) reporter.periodQueue.readingPeriod), 1013, new ReporterAction((byte) 20));
                return;
            }
            // Kind 10: reads the routed device on the current thread and re-posts kind 11 on the
            // observer's handler; a null device posts nothing.
            case 10: {
                RoutingObserver observer = (RoutingObserver) target;
                AudioDeviceInfo routedDevice = ((AudioRouting) argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) observer.handler).post(new DeferredAction(observer, routedDevice, (byte) 11));
                }
                return;
            }
            // Kind 11: acts only while a routing callback is set and the capabilities receiver
            // exists; the equals check skips a device equal to the stored one, so repeated routing
            // reports do not rebuild capabilities.
            case 11: {
                RoutingObserver observer = (RoutingObserver) target;
                AudioDeviceInfo info = (AudioDeviceInfo) argument;
                if ((RoutingCallback) observer.routingCallback != null) {
                    CapabilitiesReceiver receiver = ((AudioOutput) ((HostRef) observer.host).sink).capabilitiesReceiver;
                    if (receiver != null && !info.equals(receiver.routedDevice)) {
                        receiver.routedDevice = info;
                        Context context = receiver.context;
                        OutputAttributes attributes = receiver.attributes;
                        List profiles = receiver.listProfiles();
                        CapabilitiesTable table = AudioCapabilitySet.DEFAULT_TABLE;
                        // Registering a null receiver returns the current sticky HDMI audio plug
                        // intent, or null, without registering anything, so the capability set
                        // sees the last plug state.
                        receiver.onCapabilitiesChanged(AudioCapabilitySet.fromDevice(context,
                                context.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                attributes, info, profiles));
                    }
                }
                return;
            }
            // Kind 12: stores the transform's result as the holder's new state first, then posts a
            // notification carrying it.
            case 12: {
                ListenerStateHolder holder = (ListenerStateHolder) target;
                Object newState = holder.state = ((StateTransform) argument).update(holder.state);
                StateNotification notification = new StateNotification(holder, newState, (byte) 1);
                LooperHandler looperHandler = (LooperHandler) holder.callbackHandler;
                // If the handler's looper thread has died, the post is skipped: the state still
                // changes but no notification is sent.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(notification);
                }
                return;
            }
            case 13: {
                // Kind 13: reports the exception to the task's callback as a failure result.
                LoadTask task = (LoadTask) target;
                Exception exception = (Exception) argument;
                task.callback.onResult(LoadResult.failure(-9223372036854775807L, exception));
                return;
            }
            // Kind 14: compareAndSet lets only the first run holding this flag finish the pending
            // result; later runs with the same flag do nothing, so finish() is called at most once
            // per flag.
            case 14: {
                AtomicBoolean finished = (AtomicBoolean) target;
                BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) argument;
                if (finished.compareAndSet(false, true)) {
                    result.finish();
                }
                return;
            }
            // Kind 15: unregisters the listener from both the callback set and its executor map,
            // so neither keeps a stale entry.
            case 15: {
                CameraControlHost host = (CameraControlHost) target;
                CaptureListener listener = (CaptureListener) argument;
                CallbackRegistry registry = host.callbackRegistry;
                ((HashSet) registry.callbacks).remove(listener);
                ((ArrayMap) registry.callbackExecutors).remove(listener);
                return;
            }
            // Kind 16: drops every waiting predicate that the capture result satisfies.
            case 16: {
                ResultWaiter waiter = (ResultWaiter) target;
                TotalCaptureResult result = (TotalCaptureResult) argument;
                HashSet matched = new HashSet<>();
                HashSet predicates = (HashSet) waiter.predicates;
                for (CaptureResultPredicate predicate : (HashSet<CaptureResultPredicate>) predicates) {
                    if (predicate.matches(result)) {
                        matched.add(predicate);
                    }
                }
                // Matches are gathered first and removed after the loop, because removing from a
                // HashSet while iterating it would throw ConcurrentModificationException.
                if (!matched.isEmpty()) {
                    predicates.removeAll(matched);
                }
                return;
            }
            // Kind 17: marks the use case inactive and removes its entry only when it is also not
            // attached. An unknown id leaves the map alone, but updateSession runs either way.
            case 17: {
                CameraUseCaseManager manager = (CameraUseCaseManager) target;
                String useCaseId = (String) argument;
                manager.debugLog("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap states = (LinkedHashMap) manager.useCaseRegistry.useCaseStates;
                if (states.containsKey(useCaseId)) {
                    UseCaseState state = (UseCaseState) states.get(useCaseId);
                    state.active = false;
                    if (!state.attached) {
                        states.remove(useCaseId);
                    }
                }
                manager.updateSession();
                return;
            }
            // Kind 18: hands the queued item to its handler.
            case 18:
                ((QueuedRequestHandler) target).handle((CaptureQueueItem) argument);
                return;
            // Kind 19: releases the surface before the texture it was created on.
            case 19: {
                Surface surface = (Surface) target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                surface.release();
                texture.release();
                return;
            }
            // Kind 20: takes a still capture only if the session passed in is still the
            // controller's current one, so an action queued for a replaced session does nothing;
            // the device, image reader and preview surface must also be present.
            case 20: {
                Camera2Controller controller = (Camera2Controller) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                if (controller.captureSession == session) {
                    CameraCaptureSession captureSession = controller.captureSession;
                    if (captureSession != null) {
                        CameraDevice cameraDevice = controller.cameraDevice;
                        if (cameraDevice != null) {
                            ImageReader imageReader = controller.imageReader;
                            if (imageReader != null) {
                                Surface previewSurface = controller.previewSurface;
                                if (previewSurface != null) {
                                    // A pending tap focus is triggered before the capture request
                                    // is built.
                                    CaptureSessionHolder pendingTapFocus = controller.pendingTapFocus;
                                    if (pendingTapFocus != null) {
                                        controller.triggerFocus(pendingTapFocus);
                                    }
                                    boolean repeatingStopped = false;
                                    try {
                                        int afMode = controller.selectAfMode((String) controller.get_cameraId().getValue(), false);
                                        // The request targets only the image reader's surface and
                                        // carries the chosen AF mode and the controller's zoom.
                                        CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(2);
                                        builder.addTarget(imageReader.getSurface());
                                        builder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
                                        controller.applyZoomToRequest(builder);
                                        CameraCharacteristics characteristics = controller.cameraManager.getCameraCharacteristics((String) controller.get_cameraId().getValue());
                                        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                        // A missing sensor orientation counts as 0.
                                        int orientation = sensorOrientation != null ? sensorOrientation.intValue() : 0;
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        Context context = controller.context;
                                        int rotation;
                                        // On API 30 and later, rotation comes from display 0
                                        // through DisplayManager and is 0 if that display is
                                        // absent; older versions read the window manager's default
                                        // display.
                                        if (sdkInt >= 30) {
                                            Object systemService = context.getSystemService("display");
                                            Display display = ((DisplayManager) systemService).getDisplay(0);
                                            rotation = display != null ? display.getRotation() : 0;
                                        } else {
                                            Object systemService = context.getSystemService("window");
                                            rotation = ((WindowManager) systemService).getDefaultDisplay().getRotation();
                                        }
                                        int jpegOrientation = controller.getJpegOrientation(orientation, rotation);
                                        builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);
                                        // The flag is set right after stopRepeating succeeds, so
                                        // the catch restarts the preview only when it was actually
                                        // stopped.
                                        captureSession.stopRepeating();
                                        repeatingStopped = true;
                                        captureSession.capture(builder.build(), new TapFocusCaptureCallback(controller, cameraDevice, previewSurface, afMode), controller.backgroundHandler);
                                    } catch (Exception e) {
                                        CameraLogger.log();
                                        Log.e("Camera2Controller", "Still capture failed", e);
                                        // The preview stopped above repeats again with the controller's
                                        // own request, as TapFocusCaptureCallback does after a capture.
                                        if (repeatingStopped) {
                                            controller.updateRepeatingRequest();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Kind 21: triggers focus for the given session holder.
            case 21:
                ((Camera2Controller) target).triggerFocus((CaptureSessionHolder) argument);
                return;
            // Kind 22: rebuilds the camera list, with one CameraIdentifier per id, each holding a
            // one-element id list. It publishes the list and completes with it; on
            // CameraAccessError it publishes and completes with the wrapped error instead.
            case 22: {
                CameraPresenceSource source = (CameraPresenceSource) target;
                CompleterHandle completer = (CompleterHandle) argument;
                try {
                    String[] cameraIds = ((CameraIdProvider) source.cameraManager).getCameraIds();
                    ArrayList cameras = new ArrayList<>(cameraIds.length);
                    for (int i = 0; i < cameraIds.length; i++) {
                        String[] ids = new String[1];
                        ids[0] = cameraIds[i];
                        ArrayList idList = CollectionUtils.arrayListOf(ids);
                        cameras.add(new CameraIdentifier(idList, null));
                    }
                    Log.d("Camera2PresenceSrc",
                            "[FetchData] Refreshed camera list: " + CollectionFormat.joinToString(cameras, null, null, null, null, 63));
                    source.publish(cameras, null);
                    completer.complete(cameras);
                } catch (CameraAccessError error) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", error);
                    PresenceException exception = new PresenceException(error);
                    source.publish(null, exception);
                    completer.completeExceptionally(exception);
                }
                return;
            }
            // Kind 23: applies the update through the handle's session controller.
            case 23: {
                CameraHandle handle = (CameraHandle) target;
                SessionUpdate update = (SessionUpdate) argument;
                handle.session().controller().applyUpdate(update);
                return;
            }
            // Kind 24: submits the request to the endpoint's controller.
            case 24: {
                CameraEndpoint endpoint = (CameraEndpoint) target;
                ControlRequest request = (ControlRequest) argument;
                endpoint.controller().submit(request);
                return;
            }
            // Kind 25: removes the handle under the tracker lock; when the last user leaves, the
            // sink is given a null surface, and then both the sink and the pending surface are
            // dropped.
            case 25: {
                SurfaceTracker tracker = (SurfaceTracker) target;
                CameraHandle handle = (CameraHandle) argument;
                synchronized (tracker.lock) {
                    tracker.users.remove(handle);
                    if (tracker.users.isEmpty()) {
                        tracker.surfaceSink.setSurface(null);
                        tracker.surfaceSink = null;
                        tracker.pendingSurface = null;
                    }
                }
                return;
            }
            // Kind 26: under the queue lock, clears all four request lists and marks the queue not
            // running. It then resets the session tracker and, only when a handler thread exists,
            // shuts down a ResizingSerialExecutor once and quits the thread. The completer gets
            // null once those steps return.
            case 26: {
                CameraExecutorHost host = (CameraExecutorHost) target;
                CompleterHandle completer = (CompleterHandle) argument;
                CameraStateController controller = host.controller;
                CaptureRequestQueue queue = controller.requestQueue;
                synchronized (queue.lock) {
                    queue.pendingRequests.clear();
                    queue.activeRequests.clear();
                    queue.finishedRequests.clear();
                    queue.abortedRequests.clear();
                    queue.running = false;
                }
                controller.sessionTracker.reset();
                if (host.handlerThread != null) {
                    Executor executor = host.executor;
                    if (executor instanceof ResizingSerialExecutor) {
                        ResizingSerialExecutor serialExecutor = (ResizingSerialExecutor) executor;
                        synchronized (serialExecutor.lock) {
                            // The isShutdown check is made under the executor's lock, so two runs
                            // cannot both call shutdown on it.
                            if (!serialExecutor.executor.isShutdown()) {
                                serialExecutor.executor.shutdown();
                            }
                        }
                    }
                    host.handlerThread.quit();
                }
                completer.complete(null);
                return;
            }
            // Kind 27: launches the association-cancellation sender for result, with request code
            // 20902, when the manager returns one.
            case 27: {
                PairingFlow controller = (PairingFlow) target;
                Activity activity = (Activity) argument;
                try {
                    IntentSender sender = controller.companionDeviceManager.buildAssociationCancellationIntent();
                    if (sender != null) {
                        activity.startIntentSenderForResult(sender, 20902, null, 0, 0, 0);
                    }
                } catch (Throwable e) {
                    // Failures are ignored.
                }
                return;
            }
            // Kind 28: launches the pending sender at most once. It needs mayContinue to return
            // true, the flow to be unfinished and no sender already launched, and senderLaunched
            // is set before the callback so a second run cannot launch again.
            case 28: {
                PairingFlow controller = (PairingFlow) target;
                IntentSender sender = (IntentSender) argument;
                if ((Boolean) controller.mayContinue.invoke() && !controller.finished && !controller.senderLaunched) {
                    controller.senderLaunched = true;
                    controller.onPending.invoke(sender);
                }
                return;
            }
            // Default, any kind outside 0 to 28: enqueues an ActivityTask wrapping the pending
            // task on the activity's task runner.
            default: {
                BaseActivity activity = (BaseActivity) target;
                PendingTask task = (PendingTask) argument;
                activity.taskRunner.enqueue(new ActivityTask(task, activity));
                return;
            }
        }
    }
}
