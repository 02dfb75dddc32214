/*
 * One coroutine body class serves many unrelated suspend tasks, chosen by the kind byte; each kind
 * casts first and second to its own types. create copies the captured values into a fresh instance
 * bound to the new continuation, and for some kinds it also stores the receiver as first. invoke
 * builds that copy and runs invokeSuspend with Unit at once. Some kinds return the body's result,
 * while the others return Unit. Any Throwable thrown by a body is rethrown unchanged through
 * sneakyThrow, so checked exceptions pass without wrapping.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.view.View;
import android.view.Window;

import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.activities.ShareReceiverActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class SuspendTask2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; kind 17 and any unlisted value fall
     * to the default branches.
     */
    public final byte kind;
    /**
     * Not final because create sets it to the receiver after construction for kinds 3, 4, 6, 7 and
     * 11, which use the two-argument constructor.
     */
    public Object first;
    public final Object second;

    public SuspendTask2(Object first, Object second, Continuation continuation2, byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; callers assign it afterwards.
     */
    public SuspendTask2(Object second, Continuation continuation2, byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Returns a fresh task of the same kind holding the same captured objects, so each run gets
     * its own state; obj is kept only by the receiver kinds.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                return new SuspendTask2((Context) this.first, (File) this.second, continuation2, (byte) 0);
            case 1:
                return new SuspendTask2((Camera2Controller) this.first, (ImageReader) this.second, continuation2, (byte) 1);
            case 2:
                return new SuspendTask2((GlRenderer) this.first, (PixelReadRequest) this.second, continuation2, (byte) 2);
            case 3: {
                SuspendTask2 task = new SuspendTask2((CanvasDrawer) this.second, continuation2, (byte) 3);
                task.first = obj;
                return task;
            }
            case 4: {
                SuspendTask2 task = new SuspendTask2((DataResult) this.second, continuation2, (byte) 4);
                task.first = obj;
                return task;
            }
            case 5:
                return new SuspendTask2((Window) this.first, (View) this.second, continuation2, (byte) 5);
            case 6: {
                SuspendTask2 task = new SuspendTask2((Action) this.second, continuation2, (byte) 6);
                task.first = obj;
                return task;
            }
            case 7: {
                SuspendTask2 task = new SuspendTask2((LifecycleTracker) this.second, continuation2, (byte) 7);
                task.first = obj;
                return task;
            }
            case 8:
                return new SuspendTask2((ObjectRef) this.first, (CachedBitmap) this.second, continuation2, (byte) 8);
            case 9:
                return new SuspendTask2((SessionController) this.first, (ItemWrapper) this.second, continuation2, (byte) 9);
            case 10:
                return new SuspendTask2((ObjectRef) this.first, (BadgeFileExporter) this.second, continuation2, (byte) 10);
            case 11: {
                SuspendTask2 task = new SuspendTask2((BadgeApp) this.second, continuation2, (byte) 11);
                task.first = obj;
                return task;
            }
            case 12:
                return new SuspendTask2((ArrayList) this.first, (sm4) this.second, continuation2, (byte) 12);
            case 13:
                return new SuspendTask2((ValueCallback) this.first, (String) this.second, continuation2, (byte) 13);
            case 14:
                return new SuspendTask2((StateUpdater) this.first, (LifecycleState) this.second, continuation2, (byte) 14);
            case 15:
                return new SuspendTask2((List) this.first, (ShareReceiverActivity) this.second, continuation2, (byte) 15);
            case 16:
                return new SuspendTask2((CameraStreamController) this.first, (ObjectRef) this.second, continuation2, (byte) 16);
            // Reached by kind 17 and by any other kind value not listed above.
            default:
                return new SuspendTask2((CameraStreamController) this.first, (Throwable) this.second, continuation2, (byte) 17);
        }
    }

    /**
     * Kinds 3, 4, 6, 8, 9, 11 and 15 return the body's result; every other kind runs the body and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // For kind 4 the receiver is a BaseResult, not a CoroutineScope.
                return ((SuspendTask2) create((BaseResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body calls throwOnFailure on obj, so a task resumed with a failed result rethrows
        // that failure instead of doing its work.
        try {
            switch (this.kind) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    FirmwareReader reader = new FirmwareReader(((Context) this.first).getApplicationContext(), null);
                    // Breaking out of this label is the only way to skip the Unrecognized firmware
                    // file error. It needs the file to open and pass isValid, a header with at
                    // least one non-whitespace character, and a usable version.
                    checked: {
                        try {
                            if (reader.open(((File) this.second).getPath()) && reader.isValid()) {
                                String header = reader.header;
                                int length = header.length();
                                if (length != 0) {
                                    for (int index = 0; index < length; index++) {
                                        if (!Character.isWhitespace(header.charAt(index))) {
                                            String version = reader.getVersion();
                                            // A null, blank or "-1" version is rejected. Example:
                                            // a header " v2" reaches here, but a version of "-1"
                                            // throws Unrecognized firmware version.
                                            if (version == null || StringUtils.isBlank(version) || version.equals("-1")) {
                                                throw new IllegalStateException("Unrecognized firmware version");
                                            }
                                            break checked;
                                        }
                                    }
                                }
                            }
                            throw new IllegalStateException("Unrecognized firmware file");
                        } finally {
                            // The reader is closed whether validation succeeds or throws.
                            reader.close();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    // Identity check: if the controller now holds a different reader than the one
                    // captured, its capture is left alone.
                    if (((Camera2Controller) this.first).imageReader == (ImageReader) this.second) {
                        CompletableDeferred captureResult = ((Camera2Controller) this.first).captureResult;
                        IllegalStateException error = new IllegalStateException("Camera image acquisition failed");
                        // No capture waits (the view model set none): nothing to fail.
                        if (captureResult != null) captureResult.completeExceptionally(error);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    // The renderer draws a frame only for the read still pending, and only while
                    // it is neither released nor paused.
                    if (!((GlRenderer) this.first).getReleased() && !((GlRenderer) this.first).getPaused()
                            && ((PixelReadRequest) this.second) == ((GlRenderer) this.first).getPendingRead()) {
                        ((GlRenderer) this.first).requestFrame();
                    }
                    return Unit.INSTANCE;
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    CanvasDrawer drawScope = (CanvasDrawer) this.second;
                    // Takes the previous job out of the slot before launching, so the new block
                    // receives it and the slot is empty for the store below.
                    Job previous = (Job) drawScope.activeJob.getAndSet(null);
                    AtomicReference activeJob = drawScope.activeJob;
                    // The job is launched before it is stored, so between these two steps the slot
                    // may be empty or may hold a job stored by another caller.
                    Job job = CoroutineScopes2.launch(scope, null, null, new SuspendBlock(previous, drawScope, null, (byte) 2), 3);
                    boolean stored = false;
                    // Stores the new job with compareAndSet. If that fails because another job is
                    // already there, the task returns false; if the slot was emptied again in
                    // between, it retries.
                    while (true) {
                        if (activeJob.compareAndSet(null, job)) {
                            stored = true;
                        } else if (activeJob.get() == null) {
                            continue;
                        }
                        // Boxed as a Boolean: true when this job ended up in the slot.
                        return stored;
                    }
                }
                case 4: {
                    BaseResult current = (BaseResult) this.first;
                    ResultChecks.throwOnFailure(obj);
                    // True only for a DataResult whose version is at most the captured one.
                    // Example: current 3 against 5 gives true, 6 against 5 gives false, and any
                    // other BaseResult gives false.
                    return current instanceof DataResult && ((DataResult) current).version <= ((DataResult) this.second).version;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    Window window = (Window) this.first;
                    // A null window skips every bar change.
                    if (window != null) {
                        // Color 0 is fully transparent, so content shows behind both bars.
                        window.setStatusBarColor(0);
                        window.setNavigationBarColor(0);
                        // The contrast-enforcement setters exist only from API 29, so older
                        // devices skip them.
                        if (Build.VERSION.SDK_INT >= 29) {
                            window.setStatusBarContrastEnforced(false);
                            window.setNavigationBarContrastEnforced(false);
                        }
                        int sdk = Build.VERSION.SDK_INT;
                        SystemBarsController appearance;
                        // Picks the bar-appearance controller by API level: 35 and up, 30 to 34,
                        // or below 30.
                        if (sdk >= 35) {
                            appearance = new SystemBarsControllerApi35(window);
                        } else if (sdk >= 30) {
                            appearance = new SystemBarsControllerApi30(window);
                        } else {
                            appearance = new SystemBarsControllerLegacy(window);
                        }
                        appearance.setLightStatusBars(true);
                        appearance.setLightNavigationBars(true);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    kotlin.coroutines.CoroutineContext context = ((CoroutineScope) this.first).getCoroutineContext();
                    Action action = (Action) this.second;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleState state = new InterruptibleState();
                        // Registers state as a completion handler on the job in this scope's
                        // context and keeps the returned handle in cancelHandle.
                        state.cancelHandle = Jobs.invokeOnCompletion(Jobs.getJob(context), true, state);
                        // Loops until the state word lets the action run. A value of 0 is
                        // confirmed with compareAndSwap and retried if it has changed, 2 and 3 go
                        // straight to the action, and any other value goes to invalidState.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = InterruptibleState.STATE_OFFSET;
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return action.invoke();
                            } finally {
                                // clearInterrupt runs whether the action returns or throws.
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the action surfaces as a cancellation, with the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    LifecycleTracker tracker = (LifecycleTracker) this.second;
                    Lifecycle lifecycle = tracker.lifecycle;
                    // Relies on the declaration order of LifecycleState: a state at or after
                    // INITIALIZED registers the tracker, and an earlier one cancels the scope
                    // instead.
                    if (lifecycle.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(tracker);
                    } else {
                        Jobs.cancel(scope.getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    ObjectRef ref = (ObjectRef) this.first;
                    // ref.element holds an opened holder or null; null makes the task return null
                    // without touching the cache.
                    BitmapHolder opened = (BitmapHolder) ref.element;
                    CachedBitmap bitmap;
                    if (opened != null) {
                        bitmap = (CachedBitmap) this.second;
                        reuse: {
                            try {
                                File file = opened.file;
                                long lastModified = file.lastModified();
                                if (bitmap != null) {
                                    // The cached bitmap is reused only for the same file with the
                                    // same lastModified time. Example: a cache taken at 1000 while
                                    // the file now reports 1200 forces a new decode.
                                    if (!bitmap.file.equals(file) || bitmap.lastModified != lastModified) {
                                        bitmap = null;
                                    }
                                    if (bitmap != null) {
                                        break reuse;
                                    }
                                }
                                bitmap = new CachedBitmap(file, lastModified, StorageThumbnailKt.decode(file, 512));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    kotlin.io.CloseableKt.closeFinally(opened, e);
                                }
                            }
                        }
                        // On success the holder is closed here, after the bitmap has been chosen.
                        opened.close();
                    } else {
                        bitmap = null;
                    }
                    // Clears the reference once the holder has been closed.
                    ref.element = null;
                    return bitmap;
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    // Looks the item up by its id in the controller's requester repository.
                    MediaMetadata item = ((SessionController) this.first).requester.repository.getMetadata(((ItemWrapper) this.second).id);
                    String json;
                    // A missing item or a null edit json is parsed as an empty object.
                    if (item == null || (json = item.editJson) == null) {
                        json = "{}";
                    }
                    return JsonTransformCodec.parse(json);
                }
                case 10:
                    // The directory is handed back through the ref's element, not the return
                    // value, because invoke returns Unit for this kind.
                    ResultChecks.throwOnFailure(obj);
                    ((ObjectRef) this.first).element = ((BadgeFileExporter) this.second).getNetwork().repository.createTaskDirectory("media-transfer");
                    return Unit.INSTANCE;
                case 11: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    ResultChecks.throwOnFailure(obj);
                    Context context = (BadgeApp) this.second;
                    Object result;
                    try {
                        // Measures the total bytes of the file system that holds the cache
                        // directory; any Throwable here yields 0 instead.
                        long totalBytes = new StatFs(context.getCacheDir().getPath()).getTotalBytes();
                        result = new Long(totalBytes);
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    Long fallback = new Long(0L);
                    return result instanceof Failure ? fallback : result;
                }
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    ArrayList list = (ArrayList) this.first;
                    sm4 batch = (sm4) this.second;
                    Unit result = null;
                    // An empty list returns Unit; for a non-empty list both branches call
                    // Errors.fail, and result stays null.
                    if (list.size() > 0) {
                        if (list.get(0) == null) {
                            batch.getClass();
                            v1 items = j5.z(batch).c;
                            new ArrayList<>(items.size());
                            if (items.size() <= 0) {
                                throw null;
                            }
                            items.get(0).getClass();
                            Errors.fail();
                        } else {
                            Errors.fail();
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
                case 13:
                    // Passes the callback the result of Checks.concat on the captured string and
                    // "device".
                    ResultChecks.throwOnFailure(obj);
                    ((ValueCallback) this.first).invoke(Checks.concat((String) this.second, "device"));
                    return Unit.INSTANCE;
                case 14: {
                    ResultChecks.throwOnFailure(obj);
                    StateUpdater updater = (StateUpdater) this.first;
                    updater.state = (LifecycleState) this.second;
                    updater.update();
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultChecks.throwOnFailure(obj);
                    Iterable iterable = (List) this.first;
                    ShareReceiverActivity activity = (ShareReceiverActivity) this.second;
                    ArrayList list = new ArrayList<>();
                    for (Uri uri : (Iterable<Uri>) iterable) {
                        MediaKind sourceType = null;
                        // A failure while resolving, including a null uri caught by getClass,
                        // drops that uri instead of ending the task.
                        try {
                            uri.getClass();
                            sourceType = activity.resolveMediaType(uri);
                        } catch (Exception e) {
                        }
                        ValuePair entry;
                        // A null media type also drops the uri.
                        if (sourceType != null) {
                            entry = new ValuePair(sourceType, uri);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    // Groups uris by media kind in a LinkedHashMap, keeping kinds in first-seen
                    // order and uris in input order. Example: a and c of one kind and b of another
                    // give {kindOfA: [a, c], kindOfB: [b]}.
                    LinkedHashMap map = new LinkedHashMap<>();
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        ValuePair pair = (ValuePair) element;
                        MediaKind key = (MediaKind) pair.first;
                        Object group = map.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(key, group);
                        }
                        ((List) group).add((Uri) pair.second);
                    }
                    return map;
                }
                case 16: {
                    ResultChecks.throwOnFailure(obj);
                    CameraStreamController controller = (CameraStreamController) this.first;
                    // Nothing happens once the controller is closed.
                    if (!controller.getClosed()) {
                        CameraTcpStreamer stream = controller.getSession();
                        Object current = ((ObjectRef) this.second).element;
                        // The ref must have been assigned; an unset ref is reported as an
                        // uninitialized "stream".
                        if (current == null) {
                            Checks.throwUninitialized("stream");
                            throw null;
                        }
                        // Only the session captured by this task marks the controller started and
                        // reports readiness; a different session leaves both unchanged.
                        if (stream == (CameraTcpStreamer) current) {
                            controller.started = true;
                            controller.getOnSessionReady().invoke(Boolean.TRUE);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    CameraStreamController controller = (CameraStreamController) this.first;
                    // Falls back to a fixed text when the throwable has no message.
                    String message = ((Throwable) this.second).getMessage();
                    controller.log(message == null ? "Camera TCP disconnected" : message);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged while the compiler treats it as
     * unchecked; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
