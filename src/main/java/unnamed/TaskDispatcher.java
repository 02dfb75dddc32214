/*
 * Multi-purpose callback: one object implements many small interfaces and chooses its behavior
 * from a one-byte kind plus an untyped target. Each constructor fixes kind and target. Each
 * interface method casts target to the type it expects, and handle, createInstance, invoke and
 * shutdown also switch on kind. Callers must pair kind and target consistently, because a mismatch
 * only surfaces as a ClassCastException when the method runs. Most work is forwarded to an
 * executor, to the target's own methods, or to the emitter or visitor passed in.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.view.View;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.oblarel.badge.ui.camera.CameraControlsView;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;
import com.king.logx.LogX;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class TaskDispatcher implements Dispatchable, ResultHandling, InstanceFactory, TimeScaler, ResultMapper, StateStore, ListenerRegistrar, InsetsListener, Invocable, Shutdownable {
    /**
     * Chooses the branch in the switching methods. dispatch, apply, setState, scaleTime,
     * addListener and onApplyInsets ignore it.
     */
    public final byte kind;
    /**
     * Its type depends on kind and method: a state holder, activity, constructor, class, node,
     * registry, controller or repository.
     */
    public final Object target;

    /**
     * Stores call as the target with kind 13, which routes invoke to emitCall.
     */
    public TaskDispatcher(Owner owner, Config cfg, CallNode call, IOException ioe, boolean debug) {
        this.kind = 13;
        this.target = call;
    }

    /**
     * Wraps the event in a DispatchRunnable and submits it to the adapter owner's executor.
     */
    @Override
    public final void dispatch(TaskResult event) {
        PlayerListenerAdapter adapter = (PlayerListenerAdapter)this.target;
        MultiInputGraph owner = adapter.owner;
        owner.executor.execute(new DispatchRunnable(owner, event, (byte) 22));
    }

    @Override
    public final ListenableFuture apply(Object arg) {
        return (ListenableFuture)((SwitchFunction2)this.target).invoke(arg);
    }

    @Override
    public final void handle(Object arg) {
        switch (this.kind) {
            // Kind 0 reads whatever handler the state currently holds and calls it, so changing
            // the state value changes which handler receives later results.
            case 0: {
                ((ContentEventHandler) ((MutableState) this.target).getValue()).invoke(arg);
                return;
            }
            case 2: {
                DeviceQrScanActivity activity = (DeviceQrScanActivity)this.target;
                // arg must be a Boolean permission result; a true result starts the scanner and a
                // false one closes the activity.
                if ((boolean)arg) {
                    LogX.d("Camera permission granted, starting camera");
                    activity.cameraScan.start();
                } else {
                    LogX.w("Camera permission denied, finishing activity");
                    activity.finish();
                }
                return;
            }
            default: {
                CameraBridgeActivity activity2 = (CameraBridgeActivity)this.target;
                ActivityResult action = (ActivityResult)arg;
                // getClass serves only as a null check on the result.
                action.getClass();
                activity2.suppressAutoFinish = false;
                activity2.removeWifiPrompt();
            }
        }
    }

    @Override
    public final Object createInstance() {
        switch (this.kind) {
            // Kind 9 calls a no-arg constructor. Passing null as the varargs array is accepted as
            // zero arguments.
            case 9: {
                Constructor ctor = (Constructor)this.target;
                Object instance = null;
                try {
                    instance = ctor.newInstance(null);
                } catch (InstantiationException wrapped) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(ctor) + "' with no args", wrapped);
                } catch (InvocationTargetException cause) {
                    // The cause is unwrapped, so the raised error carries the constructor's own
                    // failure rather than the reflection wrapper.
                    ExceptionUtils.raise("Failed to invoke constructor '" + ReflectionUtils.describe(ctor) + "' with no args", cause.getCause());
                } catch (IllegalAccessException illegal) {
                    ExceptionUtils.raise("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            illegal);
                }
                return instance;
            }
            // Other kinds allocate the class through InstanceAllocators. Any failure is rethrown
            // with a hint on how to supply instances.
            default: {
                Class type = (Class)this.target;
                try {
                    return InstanceAllocators.INSTANCE.allocate(type);
                } catch (Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
            }
        }
    }

    @Override
    public final void setState(StateSnapshot state) {
        ((StateStore)this.target).setState(state);
    }

    /**
     * Converts microseconds to an index at t.scale steps per second, truncating, then clamps it to
     * 0 through count - 1. Example: timeUs 2,500,000 with scale 30 gives 75; with count 50 it
     * clamps to 49.
     */
    @Override
    public final long scaleTime(long timeUs) {
        TimeSpec t = (TimeSpec)this.target;
        long scaled = timeUs * t.scale / 1000000L;
        long min = 0;
        long max = t.count - 1;
        return MathUtils.clamp(scaled, min, max);
    }

    @Override
    public final void addListener(SourceProvider provider) {
        ProviderRegistry registry = (ProviderRegistry)this.target;
        // Only the counter increment runs under registry.lock; the listener is added after the
        // lock is released.
        synchronized (registry.lock) {
            registry.count++;
        }
        registry.addListener(provider);
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        CameraControlsView controls = (CameraControlsView)this.target;
        // This getClass and the one below only null-check their receivers before use.
        view.getClass();
        // 647 is the mask of inset types the controls are padded for
        PaddingInsets padding = insets.impl.getInsets(647);
        padding.getClass();
        controls.applyPadding(padding.left, padding.top, padding.right, padding.bottom);
        // The insets are returned unchanged after the padding is applied.
        return insets;
    }

    @Override
    public final void invoke(Object arg) {
        // Kinds 11 to 13 hand the target node to an Emitter, and kinds 16 to 21 hand it to a
        // NodeVisitor. arg must be of the matching type or the cast fails.
        switch (this.kind) {
            case 11: {
                BranchNode branch = (BranchNode)this.target;
                ((Emitter)arg).emitBranch(branch);
                return;
            }
            case 12: {
                DeclNode decl = (DeclNode)this.target;
                ((Emitter)arg).emitDecl(decl);
                return;
            }
            case 13: {
                CallNode call = (CallNode)this.target;
                ((Emitter)arg).emitCall(call);
                return;
            }
            case 16: {
                ListNode list = (ListNode)this.target;
                ((NodeVisitor)arg).visitList(list);
                return;
            }
            case 17: {
                TypeNode type = (TypeNode)this.target;
                ((NodeVisitor)arg).visitType(type);
                return;
            }
            case 18: {
                SettingsHolder settings = (SettingsHolder)this.target;
                ((NodeVisitor)arg).visitSettings(settings);
                return;
            }
            // Kind 19 visits the list held by the wrapper's inner object, using the same visitList
            // call as kind 16.
            case 19: {
                NodeWrapper wrapper = (NodeWrapper)this.target;
                ((NodeVisitor)arg).visitList(wrapper.inner.list);
                return;
            }
            case 20: {
                ArgNode arg2 = (ArgNode)this.target;
                ((NodeVisitor)arg).visitArg(arg2);
                return;
            }
            case 21: {
                ObjectArrayList list2 = (ObjectArrayList)this.target;
                ((NodeVisitor)arg).visitObjects(list2);
                return;
            }
            // Remaining kinds, including 23 from the builder constructor, only null-check the
            // builder and sink.
            default: {
                ImageLoaderBuilder builder = (ImageLoaderBuilder)this.target;
                Sink sink = (Sink)arg;
                builder.getClass();
                sink.getClass();
            }
        }
    }

    /**
     * Starts an asynchronous operation tied to handle and returns a string naming it. Kinds 3 and
     * 4 post a task carrying handle to an executor; other kinds run a camera repository shutdown.
     */
    @Override
    public final Object shutdown(CompleterHandle handle) {
        switch (this.kind) {
            case 3:
                CameraController controller = (CameraController) this.target;
                try {
                    controller.executor.execute(new RepeatingRequestCheck(controller, handle, (byte) 0));
                } catch (RejectedExecutionException ex) {
                    handle.setException(new RuntimeException("Unable to check if repeating request is available. Camera executor shut down."));
                }
                return "isRepeatingRequestAvailable";
            case 4:
                CameraPresenceSource fetcher = (CameraPresenceSource) this.target;
                ((Executor) fetcher.executor).execute(
                        new DeferredAction(fetcher, handle, (byte) 22)
                );
                return "FetchData for CameraAvailability";
            default:
                CameraRepository repo2 = (CameraRepository) this.target;
                ListenableFuture xResult;
                repo2.guard.check();
                CameraState cameraState = repo2.state;
                // Under the state lock, an empty camera map reuses any pending future or falls
                // back to the completed constant. Otherwise a future is created once and kept in
                // cameraState.future, so repeated shutdowns share it.
                synchronized (cameraState.lock) {
                    if (cameraState.cameras.isEmpty()) {
                        xResult = cameraState.future;
                        if (xResult == null) {
                            xResult = ResultConstants.COMPLETED;
                        }
                    } else {
                        xResult = cameraState.future;
                        if (xResult == null) {
                            CompleterHandle completer = new CompleterHandle();
                            DeferredValue inner = new DeferredValue();
                            completer.cancellationFuture = inner;
                            WeakCancelableFuture future = new WeakCancelableFuture(completer);
                            completer.future = future;
                            completer.tag = IllegalStateFactory.class;
                            try {
                                // Java monitors are reentrant, so taking cameraState.lock again
                                // inside the outer block does not block.
                                synchronized (cameraState.lock) {
                                    cameraState.completer = completer;
                                }
                                completer.tag = "CameraRepository-deinit";
                            } catch (Exception e) {
                                future.setException(e);
                            }
                            xResult = future;
                            cameraState.future = xResult;
                        }
                        // Each camera is recorded as released, and its release future gets a
                        // listener on the inline executor. The map is then cleared, so a later
                        // call finds no cameras to release again.
                        cameraState.released.addAll(cameraState.cameras.values());
                        for (CameraDevice device : (Collection<CameraDevice>) cameraState.cameras.values()) {
                            device.release().addListener(new DeferredAction(cameraState, device, (byte) 25), InlineExecutor.getInstance());
                        }
                        cameraState.cameras.clear();
                    }
                }
                Executor xExecutor = repo2.executor;
                // Runs outside the lock: once the shared future finishes, a task bound to repo2
                // and handle runs on the repository executor.
                xResult.addListener(new DeferredAction(repo2, handle, (byte) 26), xExecutor);
                return "CameraX shutdownInternal";
        }
    }

    public TaskDispatcher(Owner owner, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 23, which falls into the default branch of invoke; only the builder is stored.
     */
    public TaskDispatcher(ImageLoaderBuilder builder, LoaderConfig config) {
        this.kind = 23;
        this.target = builder;
    }

    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
