/*
 * Packs twelve unrelated coroutine bodies into one suspend lambda class, chosen by kind: device
 * and camera cleanup, state predicates, preference migration, file and typeface loading, and
 * stream state updates. create copies the captured first, second and third values into a fresh
 * instance of the same kind, and invoke runs create and then invokeSuspend once with Unit. No body
 * suspends; each returns straight after its work. The casts in create fix which of first, second
 * and third each kind uses and what types they hold.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraDevice;

import com.actions.ibluz.factory.IBluzDevice;
import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class SuspendTask extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which coroutine body this instance runs.
    public final byte kind;
    /**
     * Receiver slot: kinds 3, 4, 5, 6, 8 and 9 fill it from the argument to create, and the other
     * kinds fill it from the constructor.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Leaves first null so that create can store the call's argument there after construction.
     */
    public SuspendTask(Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    public SuspendTask(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any kind above 10 falls to default and is rebuilt as kind 11. Kinds 0, 1, 2, 7, 10 and
        // 11 ignore value and keep the captured first.
        switch (kind) {
            case 0:
                return new SuspendTask((IBluzDevice) first, (ObjectRef) second, (ObjectRef) third, completion, (byte) 0);
            case 1:
                return new SuspendTask((BadgeAction) first, (StateHolder3) second, (StateHolder3) third, completion, (byte) 1);
            case 2:
                return new SuspendTask((Camera2Controller) first, (CameraDevice) second, (String) third, completion, (byte) 2);
            case 3: {
                // Here the constructor without first is used, and the call's value then becomes
                // the receiver in first.
                SuspendTask task = new SuspendTask((HotspotRequest) second, (CameraControl) third, completion, (byte) 3);
                task.first = value;
                return task;
            }
            case 4: {
                SuspendTask task = new SuspendTask((DeviceLinkSession) second, (BindingSnapshot) third, completion, (byte) 4);
                task.first = value;
                return task;
            }
            case 5: {
                SuspendTask task = new SuspendTask((BadgeState) second, (BadgeFileExporter) third, completion, (byte) 5);
                task.first = value;
                return task;
            }
            case 6: {
                SuspendTask task = new SuspendTask((PointerInputScope) second, (JobCallback) third, completion, (byte) 6);
                task.first = value;
                return task;
            }
            case 7:
                return new SuspendTask((MainActivity) first, (AppRepository) second, (BindingSnapshot) third, completion, (byte) 7);
            case 8: {
                SuspendTask task = new SuspendTask((Context) second, (String) third, completion, (byte) 8);
                task.first = value;
                return task;
            }
            case 9: {
                SuspendTask task = new SuspendTask((AssetCacheLoader) second, (String) third, completion, (byte) 9);
                task.first = value;
                return task;
            }
            case 10:
                return new SuspendTask((Context) first, (Preferences) second, (SharedPreferences) third, completion, (byte) 10);
            default:
                return new SuspendTask((CameraStreamController) first, (ObjectRef) second, (StreamState) third, completion, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Kinds 3, 4, 5, 6, 8 and 9 return the body's result. Kind 0 returns null, and the
        // remaining kinds return Unit, discarding what the body gave.
        switch (kind) {
            case 0: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return null;
            }
            case 1: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((HotspotState) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 4: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((SyncInformation) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 5: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((BadgeState) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 6: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 7: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 9: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                return instance.invokeSuspend(unit);
            }
            case 10: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation task = (Continuation) completion;
                SuspendTask instance = (SuspendTask) create((CoroutineScope) value, task);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        switch (kind) {
            case 0:
                // Every kind first passes rawResult to MediaUiUtils.throwIfFailure; kinds 3, 4, 5,
                // 8 and 9 read first before making that call.
                MediaUiUtils.throwIfFailure(rawResult);
                IBluzDevice device = (IBluzDevice) this.first;
                // Each cleanup step runs in its own try, so a failure in one still lets the device
                // release, GATT close and channel release that follow run. Only the first
                // exception is kept, and later ones are dropped.
                Exception deviceError = null;
                try {
                    device.setIsRunning(false);
                } catch (Exception error) {
                    deviceError = error;
                }
                try {
                    device.release();
                } catch (Exception error) {
                    if (deviceError == null) {
                        deviceError = error;
                    }
                }
                ObjectRef gattRef = (ObjectRef) second;
                try {
                    BluetoothGatt gatt = (BluetoothGatt) gattRef.element;
                    if (gatt != null) {
                        gatt.close();
                    }
                } catch (Exception error) {
                    if (deviceError == null) {
                        deviceError = error;
                    }
                }
                ObjectRef channelRef = (ObjectRef) third;
                try {
                    FileHolder channel = (FileHolder) channelRef.element;
                    if (channel != null) {
                        channel.release();
                    }
                } catch (Exception error) {
                    if (deviceError == null) {
                        deviceError = error;
                    }
                }
                // Once every step has run, the first failure is rethrown wrapped in
                // TargetChangedException; with no failure the body returns null.
                if (deviceError != null) {
                    throw new TargetChangedException("OTA cleanup failed", deviceError);
                }
                return null;
            case 1: {
                MediaUiUtils.throwIfFailure(rawResult);
                // The player and the final cleanup function are read from their holders at run
                // time, not when the task was built. A null badge is left alone, and the function
                // held by third is finally called with two null arguments.
                MediaPlayerHolder playerHolder = (MediaPlayerHolder) ((StateHolder3) second).getValue();
                if (playerHolder != null) {
                    playerHolder.close();
                }
                BadgeAction badge = (BadgeAction) first;
                if (badge != null) {
                    badge.setCallback(null);
                }
                ((SuspendFunction2) ((StateHolder3) third).getValue()).invoke(null, null);
                return Unit.INSTANCE;
            }
            case 2: {
                MediaUiUtils.throwIfFailure(rawResult);
                Camera2Controller controller = (Camera2Controller) this.first;
                // Identity check: the body only acts if the controller still holds the device this
                // task was made for, so a late callback for an older device neither closes the
                // current camera nor posts an error.
                if (controller.cameraDevice == ((CameraDevice) second)) {
                    controller.closeCamera();
                    MutableStateFlow stateFlow = controller.get_cameraState();
                    CameraStateReady.Error error = new CameraStateReady.Error((String) third);
                    stateFlow.setValue(error);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HotspotState state = (HotspotState) this.first;
                MediaUiUtils.throwIfFailure(rawResult);
                // True when the active request is no longer this one or the store already holds
                // it; e.g. an active request equal to this one with the store lacking it gives
                // false.
                return Boolean.valueOf(!ObjectUtils.equal(state.getActiveRequest(), (HotspotRequest) second) || ((CameraControl) third).getHotspotStore().contains((HotspotRequest) second));
            }
            case 4: {
                SyncInformation info = (SyncInformation) this.first;
                MediaUiUtils.throwIfFailure(rawResult);
                AppRepository transport = ((DeviceLinkSession) second).getTransport();
                BindingSnapshot binding = (BindingSnapshot) third;
                // A binding that is no longer current ends the call with a CancellationException
                // instead of returning false.
                if (!transport.isCurrent(binding)) {
                    throw new CancellationException("Device connection retired");
                }
                SyncInformation progress = info;
                BindingSnapshot snapshot = binding;
                // True only when operation and address both match the snapshot and the phase is
                // one of the three listed; e.g. matching values with phase COMPLETE give true, and
                // any other phase gives false.
                return Boolean.valueOf(ObjectUtils.equal(progress.operation, snapshot.operation) && ObjectUtils.equal(progress.address, snapshot.address) && ArrayHelpers.setOf(new SyncPhase[]{SyncPhase.COMPLETE, SyncPhase.PARTIAL, SyncPhase.FAILED}).contains(progress.phase));
            }
            case 5: {
                BadgeState badge = (BadgeState) this.first;
                MediaUiUtils.throwIfFailure(rawResult);
                // True when the new badge state differs from the one captured in second and the
                // exporter reports that it is ready.
                return Boolean.valueOf(!ObjectUtils.equal(badge, (BadgeState) second) && ((BadgeFileExporter) third).isReady());
            }
            case 6: {
                MediaUiUtils.throwIfFailure(rawResult);
                CoroutineScope scope = (CoroutineScope) this.first;
                CoroutineStart startMode = StartMode.UNDISPATCHED;
                PointerInputScope pointerInputScope = (PointerInputScope) second;
                JobCallback jobCallback = (JobCallback) third;
                // Starts two PointerDragTask jobs, variants 1 and 2, in the receiver scope, both
                // with the UNDISPATCHED start mode. Only the second launch's result is returned.
                CoroutineScopes2.launch(scope, null, startMode, new PointerDragTask(pointerInputScope, jobCallback, null, (byte) 1), 1);
                return CoroutineScopes2.launch(scope, null, startMode, new PointerDragTask(pointerInputScope, jobCallback, null, (byte) 2), 1);
            }
            case 7:
                MediaUiUtils.throwIfFailure(rawResult);
                // The toast shows only while the activity is started and the repository's current
                // connection still has the snapshot's operation, so a failure from a replaced
                // connection stays silent.
                if (((MainActivity) this.first).started && ObjectUtils.equal(((AppRepository) second).getConnection().operation, ((BindingSnapshot) third).operation)) {
                    ((MainActivity) this.first).toast(R.string.device_failed);
                }
                return Unit.INSTANCE;
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MediaUiUtils.throwIfFailure(rawResult);
                Context context = (Context) second;
                String filePath = (String) third;
                Object result;
                // Any Throwable, including the NullPointerException from requireNonNull on a null
                // context, becomes a Failure, and the body then returns null instead of throwing.
                try {
                    result = new MultiHolder(Objects.requireNonNull(context)).loadTypeface(filePath);
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                return !(result instanceof Failure) ? result : null;
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MediaUiUtils.throwIfFailure(rawResult);
                AssetCacheLoader loader = (AssetCacheLoader) second;
                String key = (String) third;
                Object result;
                try {
                    // A missing lookup, or a lookup without a file, gives null; otherwise the file
                    // goes through FileCheck.validate. Any error thrown here also gives null.
                    FileLookupResult lookup = loader.repository.getContentInfo(key);
                    if (lookup != null) {
                        File file = lookup.file;
                        result = file != null ? FileCheck.validate(file) : null;
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = new Failure(error);
                }
                return !(result instanceof Failure) ? result : null;
            }
            case 10: {
                SharedPreferences tecnoPreferences;
                Preferences dataStore = (Preferences) second;
                MediaUiUtils.throwIfFailure(rawResult);
                Context context = (Context) this.first;
                // Mode 0 is Context.MODE_PRIVATE. The agreement flag is copied only when the key
                // is absent here and the data store holds exactly TRUE, so an existing value is
                // never overwritten.
                SharedPreferences privacyPreferences = context.getSharedPreferences("app_privacy_settings", 0);
                if (!privacyPreferences.contains("is_privacy_agreed") && ObjectUtils.equal(dataStore.get(new Preferences.Key("user_agreement_accepted")), Boolean.TRUE) && !privacyPreferences.edit().putBoolean("is_privacy_agreed", true).commit()) {
                    // commit writes synchronously and returns false on failure. A failed write
                    // stops the migration here, so neither the later step nor the import flag
                    // runs.
                    ErrorReporter2.report("Check failed.");
                    return null;
                }
                SharedPreferences lowBatteryPreferences = context.getSharedPreferences("lewear_mine", 0);
                Preferences.Key reminderKey = new Preferences.Key("low_battery_reminder_enabled");
                Boolean reminderEnabled = (Boolean) dataStore.get(reminderKey);
                // The reminder is copied only when the data store has a value and the target file
                // has no key yet; a missing value skips straight to the flag.
                if (reminderEnabled != null) {
                    boolean enabled = reminderEnabled.booleanValue();
                    if (!lowBatteryPreferences.contains("low_battery_reminder") && !lowBatteryPreferences.edit().putBoolean("low_battery_reminder", enabled).commit()) {
                        ErrorReporter2.report("Check failed.");
                        return null;
                    }
                }
                tecnoPreferences = (SharedPreferences) third;
                // This is reached only when both copies succeeded or were not needed. The flag is
                // written with apply, so it is stored asynchronously and no failure is reported.
                tecnoPreferences.edit().putBoolean("tecno_preferences_imported", true).apply();
                return Unit.INSTANCE;
            }
            default: {
                MediaUiUtils.throwIfFailure(rawResult);
                CameraStreamController controller = (CameraStreamController) this.first;
                // The body works only while the controller is open and its current session is the
                // very streamer captured in second; a stale stream changes nothing.
                if (!controller.getClosed()) {
                    CameraTcpStreamer session = controller.getSession();
                    Object value = ((ObjectRef) second).element;
                    // A null stream is not allowed: after ObjectUtils.checkNotNull is called with
                    // the name, throw null raises a NullPointerException.
                    if (value == null) {
                        ObjectUtils.checkNotNull("stream");
                        throw null;
                    }
                    if (session == ((CameraTcpStreamer) value)) {
                        StreamSink sink = controller.getDelegate();
                        // Only a CameraViewModel delegate is updated; any other sink, or none,
                        // leaves the UI state alone.
                        CameraViewModel viewListener = sink instanceof CameraViewModel ? (CameraViewModel) sink : null;
                        if (viewListener != null) {
                            StreamState state = (StreamState) third;
                            // FAILED passes through unchanged; any other state is replaced by the
                            // streamer's next retry state.
                            if (state != StreamState.FAILED) {
                                state = ((CameraTcpStreamer) value).getRetryState().next();
                            }
                            StreamState copy = state;
                            if (!viewListener.closed) {
                                MutableStateFlow stateFlow2 = viewListener.stateFlow;
                                // Compare-and-set loop: each pass rebuilds from the latest value
                                // and retries if another writer changed the flow in between, so a
                                // concurrent update is not lost and only the photo state is
                                // replaced.
                                while (true) {
                                    Object current = stateFlow2.getValue();
                                    CameraUiState viewState = (CameraUiState) current;
                                    if (stateFlow2.compareAndSet(current, viewState.withPhotoState(copy))) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
