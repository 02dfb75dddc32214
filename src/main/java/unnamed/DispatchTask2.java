/*
 * Runs one of many unrelated small jobs, chosen by the kind byte, using three untyped object slots
 * that each branch casts to the types it expects. A constructor stores the slots once, and run()
 * switches on the kind, unpacks the slots and hands them to owner objects. The caller must pair
 * each kind with objects of the matching types, or run() throws ClassCastException. Branches cover
 * camera zoom and focus/metering, EmojiCompat metadata loading, AudioTrack release, Bluetooth GATT
 * and bond/ACL broadcast handling, and completing callers with a result or an error. Any kind
 * outside 0 to 24 falls to the default zoom branch.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * All four fields are final and set only in a constructor, and run() reads them without
 * reassigning them.
 */
public final class DispatchTask2 implements Runnable {
    // selects which task run() performs
    public final byte kind;
    /**
     * First argument slot, usually the owner or controller whose state the branch reads or
     * changes; kinds 0, 5 and 8 put an error, an AudioTrack or a list here instead.
     */
    public final Object first;

    /**
     * Second slot, whose type depends on kind, for example a completer, a provider, an executor, a
     * Bitmap or an Intent.
     */
    public final Object second;
    /**
     * Third slot, also cast per kind; for the two fixed-kind constructors it is the completer that
     * receives the outcome.
     */
    public final Object third;

    /**
     * Builds a kind 9 task: run() applies config to owner.W, then completes the completer with
     * null, or fails it with any RuntimeException thrown.
     */
    public DispatchTask2(final ax0 owner, final p91 config, final CompleterHandle completer) {
        this.kind = 9;
        Collections.emptyMap();
        this.first = owner;
        this.second = config;
        this.third = completer;
    }

    @Override
    public final void run() {
        // Each case casts the slots to its own types, so a mismatched kind and slot pairing throws
        // ClassCastException before that branch's work starts.
        switch (this.kind) {
            default: {
                final yt0 zoomControl = (yt0)this.first;
                final CompleterHandle completer = (CompleterHandle)this.second;
                final hr zoomState = (hr)this.third;
                // When the camera is inactive, the zoom ratio is reset to 1.0 and the completer
                // fails; otherwise the requested ratio zoomState.a goes with the completer to
                // zoomControl.f, and m20.w() is called.
                if (!zoomControl.a) {
                    hr resetState;
                    // Setting the ratio and building the hr value from d under one lock stops
                    // another thread from changing d between the two calls.
                    synchronized ((ul5)zoomControl.d) {
                        ((ul5)zoomControl.d).e(1.0f);
                        resetState = hr.e((ul5)zoomControl.d);
                    }
                    zoomControl.b(resetState);
                    // The completer fails even though the state was reset, so the caller sees its
                    // request rejected.
                    completer.b(new dq("Camera is not active."));
                }
                else {
                    ((ol5)zoomControl.f).k(zoomState.a, completer);
                    ((m20)zoomControl.b).w();
                }
                return;
            }
            case 24: {
                final r55 owner = (r55)this.first;
                final a42 provider = (a42)this.second;
                final jg1 listener = (jg1)this.third;
                // p82.X updates state from the provider's items and both label texts before the
                // listener is stored on state and passed, together with state.a(), to
                // dispatcher.m.
                final CloseTask task = owner.e;
                final a54 items = provider.g();
                final Drawable2d labels = owner.d;
                final String primary = (String)labels.primaryText;
                final String secondary = (String)labels.secondaryText;
                final xu0 target = (xu0)task.target;
                final kg1 state = target.o;
                p82.X(state, items, primary, secondary);
                final bf4 dispatcher = target.h;
                state.q = listener;
                dispatcher.m(state.a(), listener);
                return;
            }
            case 23: {
                final iu4 implementation = (iu4)this.first;
                final eu4 request = (eu4)this.second;
                final w21 listener = (w21)this.third;
                final hu4 callback = implementation.f;
                callback.a();
                // If c0 is set, it is cleared, request.c() runs and request.i completes with null,
                // and nothing is stored on the callback.
                if (callback.c0) {
                    callback.c0 = false;
                    request.c();
                    request.i.a(null);
                }
                else {
                    // The request, listener and resolution are stored and b0 is cleared; when
                    // callback.b() returns false, the SurfaceView holder is resized to the
                    // requested resolution.
                    callback.X = request;
                    callback.Z = listener;
                    final Size resolution = request.b;
                    callback.W = resolution;
                    callback.b0 = false;
                    if (!callback.b()) {
                        np1.h("SurfaceViewImpl", "Wait for new Surface creation.");
                        callback.d0.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }
            case 22:
                ((MultiStateHolder)this.first).linkOutputEdge((SurfaceEdge)this.second, (Map.Entry)this.third);
                return;
            case 21: {
                final tp1 monitor = (tp1)this.first;
                final k20 listener = (k20)this.second;
                final WeakCancelableFuture future = (WeakCancelableFuture)this.third;
                // Logs the listener's completion and drops its future from monitor.b, so the
                // monitor stops tracking it.
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor);
                monitor.b.remove(future);
                return;
            }
            case 20:
                ((pt3)this.first).a((SurfaceView)this.second, (hx0)this.third);
                return;
            case 19: {
                final fs3 owner = (fs3)this.first;
                final pe5 target = (pe5)this.second;
                final sd5 value = (sd5)this.third;
                // Objects.requireNonNull throws NullPointerException before target.d is called
                // when owner.c is null.
                target.d(new re5(value, Objects.requireNonNull(owner.c)));
                return;
            }
            case 18: {
                final d03 owner = (d03)this.first;
                final Pair pair = (Pair)this.second;
                final nu2 event = (nu2)this.third;
                // The pair carries an Integer and an sz2, which are unpacked and passed on with
                // the event.
                owner.X.i.e((Integer)pair.first, (sz2)pair.second, event);
                return;
            }
            case 17: {
                final cv2 owner = (cv2)this.first;
                final a42 provider = (a42)this.second;
                final sz2 periodId = (sz2)this.third;
                final st0 collector = owner.c;
                final a54 queue = provider.g();
                final g53 tracker = collector.Z;
                final wf1 player = collector.c0;
                // getClass() on player here, and later on periodId, works as a null check that
                // throws NullPointerException when the value is null.
                player.getClass();
                // The tracker's list is replaced with an immutable copy of the queue. e and f
                // change only when the queue is non-empty, so an empty queue keeps the previous
                // first item and period id.
                tracker.b = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.e = (sz2)queue.get(0);
                    periodId.getClass();
                    tracker.f = periodId;
                }
                // d is computed only while it is null, from the player, the tracker's current
                // list, e and a; later runs keep the first value.
                if (tracker.d == null) {
                    tracker.d = g53.e(player, (ImmutableList)tracker.b, (sz2)tracker.e, (TimelinePosition)tracker.a);
                }
                // tracker.m is called with player.X() on every run of this branch, even when the
                // queue is empty.
                tracker.m(player.X());
                return;
            }
            case 16: {
                final ActivityContent content = (ActivityContent)this.first;
                final DragResult result = (DragResult)this.second;
                final FieldValue field = (FieldValue)this.third;
                content.invoke(result.value, field.value);
                return;
            }
            case 15: {
                final CloseTask task = (CloseTask)this.first;
                final Bitmap bitmap = (Bitmap)this.second;
                final aq1 options = (aq1)this.third;
                ((d22)task.target).a(bitmap, options);
                return;
            }
            case 14: {
                final pn1 focusControl = (pn1)this.first;
                final CompleterHandle completer = (CompleterHandle)this.second;
                final mn1 action = (mn1)this.third;
                // Focus and metering need an active camera; otherwise the completer fails at once
                // and no focus state changes.
                if (!focusControl.d) {
                    completer.b(new dq("Camera is not active."));
                }
                else {
                    // Every metering region is bounded by the rectangle from ol5.f(). When e is
                    // null, the aspect ratio comes from a second f() call, so a 4000x3000
                    // rectangle gives the Rational 4/3.
                    final Rect cropRect = ((ol5)focusControl.a.i.f).f();
                    final Rational aspectRatio;
                    if (focusControl.e != null) {
                        aspectRatio = focusControl.e;
                    }
                    else {
                        final Rect sensorRect = ((ol5)focusControl.a.i.f).f();
                        aspectRatio = new Rational(sensorRect.width(), sensorRect.height());
                    }
                    // The AF, AE and AWB points are each converted by focusControl.b, using the
                    // camera's maximum region count for that mode (0 when the characteristic is
                    // missing) and the flag 1, 2 or 4.
                    final List afPoints = (List)action.b;
                    final Integer maxAfRegions = (Integer)focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    final List afRects = focusControl.b(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRect, 1);
                    final List aePoints = (List)action.c;
                    final Integer maxAeRegions = (Integer)focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    final List aeRects = focusControl.b(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRect, 2);
                    final List awbPoints = (List)action.d;
                    final Integer maxAwbRegions = (Integer)focusControl.a.e.a(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    final List awbRects = focusControl.b(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRect, 4);
                    // If no point survives conversion in any mode, the request fails with
                    // IllegalArgumentException and the earlier request's state is left in place.
                    if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                        completer.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    }
                    else {
                        // Before the new request takes over, the previous session listener is
                        // unregistered, a still-pending completer is failed as cancelled, and the
                        // auto-cancel future is cancelled.
                        final m20 cameraControl = focusControl.a;
                        final nn1 sessionListener = focusControl.n;
                        ((HashSet)cameraControl.b.b).remove(sessionListener);
                        final CompleterHandle previous = focusControl.r;
                        if (previous != null) {
                            previous.b(new dq("Cancelled by another startFocusAndMetering()"));
                            focusControl.r = null;
                        }
                        ((HashSet)focusControl.a.b.b).remove(null);
                        final Future autoCancel = focusControl.i;
                        if (autoCancel != null) {
                            autoCancel.cancel(true);
                            focusControl.i = null;
                        }
                        // From here r holds this request's completer, so the next call can fail it
                        // as cancelled.
                        focusControl.r = completer;
                        final MeteringRectangle[] empty = pn1.t;
                        final MeteringRectangle[] afRegions = (MeteringRectangle[])afRects.toArray(empty);
                        final MeteringRectangle[] aeRegions = (MeteringRectangle[])aeRects.toArray(empty);
                        final MeteringRectangle[] awbRegions = (MeteringRectangle[])awbRects.toArray(empty);
                        // The listener and auto-cancel future are cleared again here, this time
                        // together with the timeout future j, so no timer from an earlier request
                        // stays scheduled.
                        final fx1 scheduler = focusControl.c;
                        final m20 control = focusControl.a;
                        final nn1 currentListener = focusControl.n;
                        ((HashSet)control.b.b).remove(currentListener);
                        final Future pendingAutoCancel = focusControl.i;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            focusControl.i = null;
                        }
                        final Future timeout = focusControl.j;
                        if (timeout != null) {
                            timeout.cancel(true);
                            focusControl.j = null;
                        }
                        focusControl.o = afRegions;
                        focusControl.p = aeRegions;
                        focusControl.q = awbRegions;
                        long sessionUpdateId;
                        // With AF regions, g is set, l is cleared and, while the camera is still
                        // active, a capture carrying the AF trigger start and the AE mode from
                        // m20.o at HIGH_PRIORITY_REQUIRED is submitted. Without AF regions, g is
                        // cleared, l is set and no trigger is sent. Both paths take
                        // sessionUpdateId from control.w().
                        if (afRegions.length > 0) {
                            focusControl.g = true;
                            focusControl.l = false;
                            sessionUpdateId = control.w();
                            if (focusControl.d) {
                                final ub0 builder = new ub0();
                                builder.X = focusControl.m;
                                builder.Y = true;
                                final dc3 options = dc3.c();
                                final CaptureRequest.Key<Integer> afTriggerKey = CaptureRequest.CONTROL_AF_TRIGGER;
                                final Integer afTriggerStart = 1;
                                options.m(g40.Y(afTriggerKey), afTriggerStart);
                                final CaptureRequest.Key<Integer> aeModeKey = CaptureRequest.CONTROL_AE_MODE;
                                final Integer aeMode = m20.o(focusControl.a.e, 1);
                                final kl0 priority = kl0.HIGH_PRIORITY_REQUIRED;
                                options.k(g40.Y(aeModeKey), priority, aeMode);
                                builder.f(new g40(mk3.a(options)));
                                builder.e(new yb0());
                                focusControl.a.v(Collections.singletonList(builder.g()));
                            }
                        }
                        else {
                            focusControl.g = false;
                            focusControl.l = true;
                            sessionUpdateId = control.w();
                        }
                        focusControl.h = 0;
                        final boolean isAfAutoMode = control.p(1) == 1;
                        // A new nn1 is built from whether control.p(1) returned 1 and from the
                        // session update id. It is registered and kept in n so the next request
                        // can remove it.
                        control.k(focusControl.n = new nn1(focusControl, isAfAutoMode, sessionUpdateId));
                        // Each call increments k and passes the new value to both on1 tasks; for
                        // example, k goes from 4 to 5 and both tasks receive 5.
                        final long generation = focusControl.k + 1L;
                        focusControl.k = generation;
                        final on1 timeoutTask = new on1(focusControl, generation, (byte)0);
                        final TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The variant 0 task is scheduled to run after 5000 ms unless cancelled.
                        // The variant 1 task is scheduled only when action.a is positive, with
                        // action.a as its delay in milliseconds, so 0 or a negative value
                        // schedules none.
                        focusControl.j = scheduler.schedule(timeoutTask, 5000L, unit);
                        final long autoCancelDuration = action.a;
                        if (autoCancelDuration > 0L) {
                            focusControl.i = scheduler.schedule(new on1(focusControl, generation, (byte)1), autoCancelDuration, unit);
                        }
                    }
                }
                return;
            }
            case 13: {
                final xw loader = (xw)this.first;
                final MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    // Any failure, including a null config from DefaultEmojiConfig.create, goes to
                    // onFailed and shuts the pool down. On success the pool is handed to the
                    // loader, and ShutdownOnCompleteCallback wraps the callback together with the
                    // pool.
                    final dp1 config = DefaultEmojiConfig.create(loader.W);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final cp1 metadataLoader = (cp1)config.a;
                    // a0 is written while holding metadataLoader.Y, so code that reads it under
                    // the same lock sees the executor.
                    synchronized (metadataLoader.Y) {
                        metadataLoader.a0 = threadPoolExecutor;
                    }
                    config.a.a(new ShutdownOnCompleteCallback(callback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    callback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 12: {
                final y81 owner = (y81)this.first;
                final Runnable runnable = (Runnable)this.second;
                final Runnable runnable2 = (Runnable)this.third;
                // Exactly one of the two runnables runs: the first when b0 is true, otherwise the
                // second.
                if (owner.b0) {
                    runnable.run();
                }
                else {
                    runnable2.run();
                }
                return;
            }
            case 11: {
                final y81 owner = (y81)this.first;
                final p91 config = (p91)this.second;
                Collections.emptyMap();
                final CompleterHandle completer = (CompleterHandle)this.third;
                // A RuntimeException from applying config fails the completer instead of
                // propagating; other Throwables escape run(), and the completer is then left
                // uncompleted.
                try {
                    owner.W.e(config);
                    completer.a(null);
                }
                catch (RuntimeException ex) {
                    completer.b(ex);
                }
                return;
            }
            case 10: {
                final ax0 owner = (ax0)this.first;
                final Runnable runnable3 = (Runnable)this.second;
                final Runnable runnable4 = (Runnable)this.third;
                // Same choice as kind 12, driven by f0 of an ax0 owner.
                if (owner.f0) {
                    runnable3.run();
                }
                else {
                    runnable4.run();
                }
                return;
            }
            case 9: {
                final ax0 owner = (ax0)this.first;
                final p91 config = (p91)this.second;
                Collections.emptyMap();
                final CompleterHandle completer = (CompleterHandle)this.third;
                // Only RuntimeException is caught, so an Error from owner.W.e escapes run() and
                // the completer is never completed.
                try {
                    owner.W.e(config);
                    completer.a(null);
                }
                catch (RuntimeException ex2) {
                    completer.b(ex2);
                }
                return;
            }
            case 8: {
                final ArrayList list = (ArrayList)this.first;
                final hh3 value = (hh3)this.second;
                final String name = (String)this.third;
                try {
                    Object found = null;
                    final int size = list.size();
                    int index = 0;
                    // A linear scan stops at the first b80 whose d() matches name under p82.i.
                    // Later duplicates are ignored, and when nothing matches or a() returns null,
                    // value is not delivered.
                    while (index < size) {
                        final Object item = list.get(index);
                        index++;
                        if (p82.i(((b80)item).d(), name)) {
                            found = item;
                            break;
                        }
                    }
                    final b80 match = (b80)found;
                    if (match != null) {
                        final uk2 target = match.a();
                        if (target != null) {
                            target.h(value);
                        }
                    }
                }
                catch (IllegalArgumentException ex3) {
                    // a rejected value is ignored
                }
                return;
            }
            case 7: {
                final i50 callbacks = (i50)this.first;
                final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)this.second;
                final Surface surface = (Surface)this.third;
                callbacks.a.onSurfacePrepared(cameraCaptureSession, surface);
                return;
            }
            case 6: {
                final m20 control = (m20)this.first;
                final Executor executor = (Executor)this.second;
                final w40 callback = (w40)this.third;
                // The callback is added both to set b and to map c, keyed by callback, so it stays
                // tied to its executor; adding the same callback again leaves b unchanged and
                // replaces its executor in c.
                final j20 callbackSet = control.z;
                ((HashSet)callbackSet.b).add(callback);
                ((ArrayMap)callbackSet.c).put(callback, executor);
                return;
            }
            case 5: {
                final AudioTrack audioTrack = (AudioTrack)this.first;
                final Handler handler = (Handler)this.second;
                final nk2 listener = (nk2)this.third;
                try {
                    // The finally block runs even when flush or release throws, so the listener
                    // notice and the counter decrement still happen.
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The notice is posted only while the handler's looper thread is alive;
                    // otherwise it is dropped.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new c0(listener, (byte)12));
                    }
                    // mq.r is decremented only under mq.p. For example, with 2 pending releases
                    // the first leaves 1 and the second reaches 0, which shuts mq.q down and sets
                    // it to null.
                    synchronized (mq.p) {
                        // the last pending release shuts the shared executor down
                        if (--mq.r == 0) {
                            final ExecutorService releaseExecutor = mq.q;
                            releaseExecutor.getClass();
                            releaseExecutor.shutdown();
                            mq.q = null;
                        }
                    }
                }
                return;
            }
            case 4: {
                final rf toolbar = (rf)this.first;
                final TextActionCallback callback = (TextActionCallback)this.second;
                final TextActionCallback.Session closer = (TextActionCallback.Session)this.third;
                // The action mode returned by startActionMode is kept in toolbar.h; when it is
                // null, the session is closed at once.
                if ((toolbar.h = toolbar.a.startActionMode(new ActionModeCallbackWrapper(callback), 1)) == null) {
                    closer.close();
                }
                return;
            }
            case 3: {
                final GattClient client = (GattClient)this.first;
                final BluetoothGatt bluetoothGatt = (BluetoothGatt)this.second;
                final Action operation = (Action)this.third;
                // callbacks of a closed, busy or replaced connection are ignored
                if (!client.closed && !client.busy && bluetoothGatt == client.gatt) {
                    // When readyCheck returns false, the client ends with status -8 and the
                    // operation never runs. An Exception from the operation ends it with status -5
                    // instead of propagating out of run().
                    if (!(Boolean)client.readyCheck.invoke()) {
                        client.endWithStatus(-8);
                    }
                    else {
                        try {
                            operation.invoke();
                        }
                        catch (Exception ex4) {
                            client.endWithStatus(-5);
                        }
                    }
                }
                return;
            }
            case 2: {
                final AppRepository controller = (AppRepository)this.first;
                final BluetoothDevice bluetoothDevice = (BluetoothDevice)this.second;
                final Intent intent = (Intent)this.third;
                // A controller that is not ready is shut down, and the intent is ignored.
                if (!controller.isReady()) {
                    controller.shutdown(false);
                }
                else {
                    final String address = bluetoothDevice.getAddress();
                    address.getClass();
                    // The address is normalized once, so every set and map lookup below uses the
                    // same key form.
                    final String key = SyncController.normalizeAddress(address);
                    final int intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", 10);
                    // bond state 10 means the device is no longer bonded
                    if (p82.i(intent.getAction(), "android.bluetooth.device.action.BOND_STATE_CHANGED") && intExtra == 10) {
                        final ConnectionRequest pending = controller.activeRequest;
                        // An unbonded device is removed only when its key is not the active
                        // request's address and appears in the revoked addresses, the sessions or
                        // the bound addresses; removal returns early and skips the ACL handling
                        // below.
                        if (!p82.i(pending != null ? pending.address : null, key) && (controller.revokedAddresses.contains(key) || controller.sessions.containsKey(key) || controller.deviceStore.boundAddresses().contains(key))) {
                            controller.removeDevice(key, false, false);
                            return;
                        }
                    }
                    // ACL connect and disconnect broadcasts are tracked here only for the
                    // connection type tested. For any other type, an ACL_CONNECTED broadcast just
                    // posts a DeviceRunnable for the key.
                    if (controller.connectionType == ConnectionType.TECNO && cg0.b0((Iterable) om.s0(new String[] { "android.bluetooth.device.action.ACL_CONNECTED", "android.bluetooth.device.action.ACL_DISCONNECTED" }), intent.getAction())) {
                        // on API 33+ links over transport 1 (BR/EDR) are ignored
                        if (Build.VERSION.SDK_INT < 33 || intent.getIntExtra("android.bluetooth.device.extra.TRANSPORT", 0) != 1) {
                            final boolean connected = p82.i(intent.getAction(), "android.bluetooth.device.action.ACL_CONNECTED");
                            final Map sessions = controller.sessions;
                            final Handler handler = controller.handler;
                            // Only bound, non-revoked keys are tracked. A disconnect removes the
                            // key and cancels the pending ACL task, while a connect schedules a
                            // task only for a key new to the set, and only when listeners exist
                            // and the key has no session.
                            if (!controller.revokedAddresses.contains(key) && controller.deviceStore.boundAddresses().contains(key)) {
                                final Set connectedAddresses = controller.aclConnectedAddresses;
                                if (!connected) {
                                    connectedAddresses.remove(key);
                                    final ControllerRunnable pendingTask = controller.pendingAclTask;
                                    if (pendingTask != null) {
                                        handler.removeCallbacks(pendingTask);
                                    }
                                    controller.pendingAclTask = null;
                                }
                                else if (!connectedAddresses.add(key)) {
                                    controller.logEvent(key, "acl", "duplicate");
                                }
                                else if (!controller.listeners.isEmpty() && !sessions.containsKey(key)) {
                                    final long now = controller.getClock().now();
                                    final ControllerRunnable task = controller.pendingAclTask = new ControllerRunnable(controller, now, key, (byte)0);
                                    controller.logEvent(key, "acl", "scheduled");
                                    // The task runs at aclNotBefore or now, whichever is later;
                                    // for example, an uptime of 1000 ms with aclNotBefore 1500
                                    // gives 1500. Posting with aclCallbackToken lets such tasks be
                                    // removed together by that token.
                                    handler.postAtTime(task, controller.aclCallbackToken, Math.max(SystemClock.uptimeMillis(), controller.aclNotBefore));
                                }
                                else {
                                    controller.logEvent(key, "acl", sessions.containsKey(key) ? "existing-session" : "idle");
                                }
                            }
                            else {
                                controller.logEvent(key, "acl", "unbound-or-revoked");
                            }
                        }
                    }
                    else if (p82.i(intent.getAction(), "android.bluetooth.device.action.ACL_CONNECTED")) {
                        controller.handler.post(new DeviceRunnable(controller, key, (byte)0));
                    }
                }
                return;
            }
            case 1: {
                final AppRepository controller = (AppRepository)this.first;
                final Intent intent2 = (Intent)this.second;
                final Action onDone = (Action)this.third;
                // The intent is handled only while the controller is not stopped. An Exception
                // shuts the controller down, and onDone runs in every case, including on failure.
                try {
                    if (!controller.stopped) {
                        controller.intentHandler.handle(intent2);
                    }
                }
                catch (Exception ex5) {
                    controller.shutdown(false);
                }
                finally {
                    onDone.invoke();
                }
                return;
            }
            case 0: {
                final ja0 error = (ja0)this.first;
                final ExecutorConfig config = (ExecutorConfig)this.second;
                final List results = (List)this.third;
                // A non-null error wins: the callback gets only the error, and the results are
                // ignored.
                if (error != null) {
                    config.callback.b(error);
                }
                else {
                    config.callback.a(results);
                }
                return;
            }
        }
    }

    /**
     * Builds a kind 11 task for a y81 owner, mirroring the kind 9 constructor.
     */
    public DispatchTask2(final y81 owner, final p91 config, final CompleterHandle completer) {
        this.kind = 11;
        Collections.emptyMap();
        this.first = owner;
        this.second = config;
        this.third = completer;
    }

    /**
     * kind must match the slot types cast by the chosen run() case; kinds 9 and 11 also have typed
     * constructors.
     */
    public DispatchTask2(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
