/*
 * Dispatches a one-argument callback to one of twelve branches picked by actionId. Each branch
 * casts the bound receiver and the argument to the types it needs. The branches cover a pairing
 * session's start and teardown, address checks on AppRepository, error reporting, device selection
 * and QR-driven binding in MainActivity, the device page's step buttons, a map lookup, a progress
 * animation, callback registration and hardware key input for a text editor. Most branches return
 * Unit, predicate branches return a Boolean and the lookup returns the mapped value. The handler
 * itself adds only the final actionId.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The receiver's runtime type must match the branch that actionId selects, such as PressableNode
 * for 0 and AppRepository for 1 to 3. A mismatch fails with ClassCastException at the first cast,
 * and so does an argument of the wrong type.
 */
public final class ActionHandler extends ComposeFunction implements ValueCallback {

    /**
     * Action identifier used by {@link #invoke(Object)} to determine which
     * handler logic should run.
     */
    public final byte actionId;

    /**
     * Only actionId is stored here; the other arguments go unchanged to ComposeFunction.
     */
    public ActionHandler(int arity, Object boundReceiver, Class ownerClass, String name, String signature, int flags, byte actionId) {
        super(arity, boundReceiver, ownerClass, name, signature, flags);
        this.actionId = actionId;
    }

    /**
     * Routes the callback invocation to the action specific implementation.
     */
    @Override
    public final Object invoke(Object p) {
        // Any actionId outside 0 to 10 falls through to the key-event branch at the end, so that
        // branch serves every other value and is not an error path.
        switch (this.actionId) {
            case (byte) 0: {
                // p must be a non-null Boolean: true starts pairing, false tears the session down.
                boolean z = ((Boolean) p).booleanValue();
                PressableNode pairingSession = (PressableNode) this.receiver;
                ObjectSet itemSet = pairingSession.pendingItems;
                if (z) {
                    pairingSession.startPairing();
                } else {
                    // Pending items and the current item are handed to collectors only when a
                    // binding exists. Without one, the set is still cleared and the session reset
                    // below.
                    if (pairingSession.lastBinding != null) {
                        Object[] objArr = itemSet.keys;
                        long[] jArr = itemSet.controls;
                        // controls.length minus two is the index of the last group scanned. With
                        // fewer than two control words it is negative and the loop is skipped.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // skip control groups that hold no occupied slot
                                if (((~j) << 7 & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Slots per group: for i below length, i - length is negative,
                                    // its complement is non-negative, the shift gives 0 and i3 is
                                    // 8. At i == length the complement of 0 is -1, the shift gives
                                    // 1 and i3 is 7, so the final group reads one byte fewer.
                                    int i3 = 8 - ((~(i - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // a control byte below 0x80 marks an occupied slot
                                        if ((255L & j) < 128L) {
                                            // Group i, byte i4 maps to keys index i * 8 + i4; for
                                            // example, group 2, byte 3 reads keys[19].
                                            PressEvent bindingContext = (PressEvent) objArr[(i << 3) + i4];
                                            // Each pending item gets its own ContentCollector of
                                            // kind 0, launched in the session's coroutine scope.
                                            CoroutineScopes2.launch(pairingSession.coroutineScope(), null, null, new ContentCollector(pairingSession, bindingContext, null, (byte) 0), 3);
                                        }
                                        // Shifts the next slot's control byte into the low eight
                                        // bits.
                                        j >>= 8;
                                    }
                                    // A group shorter than eight means the final group was just
                                    // read, so the scan ends here.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                // This also ends the scan when the last group had no occupied slot
                                // and was skipped by the mask test above.
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        PressEvent valueBox = pairingSession.currentItem;
                        if (valueBox != null) {
                            // The current item gets a collector of kind 1, separate from the
                            // pending items.
                            CoroutineScopes2.launch(pairingSession.coroutineScope(), null, null, new ContentCollector(pairingSession, valueBox, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the scan because the loop reads keys and controls
                    // straight from itemSet.
                    itemSet.clear();
                    pairingSession.currentItem = null;
                    pairingSession.resetPairing();
                }
                return Unit.INSTANCE;
            }
            case (byte) 1: {
                String str = (String) p;
                // getClass() throws NullPointerException for a null address before the repository
                // is called.
                str.getClass();
                return Boolean.valueOf(((AppRepository) this.receiver).matchesAddress(str));
            }
            case (byte) 2: {
                String str2 = (String) p;
                str2.getClass();
                AppRepository appRepository = (AppRepository) this.receiver;
                // The checks run left to right and stop at the first false. matchesAddress and
                // isBusy are reached only when the repository is enabled, Bluetooth is on and the
                // bound device may be observed.
                return appRepository.getEnabled() && appRepository.isBluetoothOn() && appRepository.mayObserveBoundDevice(str2) && appRepository.matchesAddress(str2) && !appRepository.isBusy(str2);
            }
            case (byte) 3: {
                String str3 = (String) p;
                // Same null check and address test as action 1.
                str3.getClass();
                return Boolean.valueOf(((AppRepository) this.receiver).matchesAddress(str3));
            }
            case (byte) 4: {
                // Unlike the String branches there is no null check, so a null p is passed to
                // report as is.
                Throwable th = (Throwable) p;
                ((ErrorSink) this.receiver).report(th);
                return Unit.INSTANCE;
            }
            case (byte) 5: {
                String str4 = (String) p;
                str4.getClass();
                MainActivity mainActivity = (MainActivity) this.receiver;
                int i5 = MainActivity.DEFAULT_FLAGS;
                // The UI is refreshed before the lookup, even when no device matches.
                mainActivity.refreshUi();
                DeviceBindingState deviceBindingState = (DeviceBindingState) mainActivity.listState.getValue();
                if (deviceBindingState != null) {
                    Object found;
                    // Linear search for the first device whose address equals str4. Later
                    // duplicates are never reached, and no match or a null list state selects
                    // nothing.
                    Iterator it = deviceBindingState.devices.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (ObjectUtils.equal(((BindingTarget) found).address, str4)) {
                            break;
                        }
                    }
                    BindingTarget device = (BindingTarget) found;
                    if (device != null) {
                        mainActivity.onTargetSelected(device);
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 6: {
                boolean z2 = ((Boolean) p).booleanValue();
                MainActivity mainActivity2 = (MainActivity) this.receiver;
                int i6 = MainActivity.DEFAULT_FLAGS;
                BindingTarget bindingTarget = (BindingTarget) mainActivity2.pendingQrTarget.getValue();
                if (bindingTarget == null) {
                    return Unit.INSTANCE;
                }
                // The pending QR target is cleared before any other check, so it is tried at most
                // once even when a later test fails.
                mainActivity2.pendingQrTarget.setValue(null);
                // Binding proceeds only when the argument is true, the activity is resumed, the
                // binding screen is open and no binding target is set yet.
                if (!z2 || !mainActivity2.resumed || !mainActivity2.bindingOpen || mainActivity2.bindingTarget != null) {
                    return Unit.INSTANCE;
                }
                BleBadgeScanner bleBadgeScanner = mainActivity2.scanner;
                if (bleBadgeScanner == null) {
                    return Unit.INSTANCE;
                }
                // The QR target must also match a bonded badge by address. The first match starts
                // binding and ends the search; an empty list or no match does nothing.
                List bondedBadges = bleBadgeScanner.getBondedBadges();
                if (bondedBadges.isEmpty()) {
                    return Unit.INSTANCE;
                }
                Iterator it2 = bondedBadges.iterator();
                while (it2.hasNext()) {
                    if (ObjectUtils.equal(((BindingTarget) it2.next()).address, bindingTarget.address)) {
                        mainActivity2.startBinding(bindingTarget);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case (byte) 7: {
                PairingStep rowKind = (PairingStep) p;
                // A null step fails fast with NullPointerException.
                rowKind.getClass();
                MainActivity mainActivity3 = (MainActivity) this.receiver;
                int i7 = MainActivity.DEFAULT_FLAGS;
                Iterable emptyList = EmptyList.INSTANCE;
                Unit unit = Unit.INSTANCE;
                // refreshUi runs once before the checks and once more after a step's action has
                // run.
                mainActivity3.refreshUi();
                // Steps are ignored while the activity is not resumed or on first run.
                if (mainActivity3.resumed && !mainActivity3.firstRun) {
                    DevicePageState pageState = (DevicePageState) mainActivity3.overviewState.getValue();
                    List list2 = pageState.actions;
                    if (list2 != null && !list2.isEmpty()) {
                        Iterator it3 = list2.iterator();
                        DeviceActionState actionState;
                        // Finds the first action whose id is this step and which is enabled. If
                        // there is none, the method returns without the second refresh.
                        do {
                            if (!it3.hasNext()) {
                                return unit;
                            }
                            actionState = (DeviceActionState) it3.next();
                        } while (actionState.id != rowKind || !actionState.enabled);
                        // The cases follow the enum's declared order, so reordering PairingStep
                        // changes which action each step triggers.
                        switch (rowKind.ordinal()) {
                            case 0: {
                                List required = null;
                                if (mainActivity3.scanner != null) {
                                    required = BleBadgeScanner.requiredPermissions();
                                }
                                // Without a scanner the required list stays null and the empty
                                // list is used, so nothing is requested.
                                Iterable permissions = required != null ? required : emptyList;
                                ArrayList<Object> missing = new ArrayList<>();
                                for (Object element : permissions) {
                                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a
                                    // granted permission; any other value counts as missing.
                                    if (mainActivity3.checkSelfPermission((String) element) != 0) {
                                        missing.add(element);
                                    }
                                }
                                // Only the missing permissions are requested, with request kind 0.
                                // When all are granted nothing happens.
                                if (!missing.isEmpty()) {
                                    mainActivity3.requirePermission(DevicePrompt.PERMISSION, new PermissionRequest(mainActivity3, missing, (byte) 0));
                                }
                                break;
                            }
                            case 1:
                                MainActivity.requireBluetooth(mainActivity3);
                                break;
                            case 2:
                                mainActivity3.openCamera();
                                break;
                            case 3: {
                                // With no view model this step does nothing; otherwise the session
                                // is cleared before the refresh.
                                AppRepository appRepository2 = mainActivity3.viewModel;
                                if (appRepository2 != null) {
                                    appRepository2.clearSession();
                                    appRepository2.refresh();
                                }
                                break;
                            }
                            case 4:
                                mainActivity3.cancelPendingOp();
                                break;
                            case 5:
                                mainActivity3.selectFirstDevice();
                                break;
                            case 6: {
                                AppRepository appRepository3 = mainActivity3.viewModel;
                                if (appRepository3 != null) {
                                    // The current address is selected only when the view model,
                                    // its state and that state's address are all present.
                                    // viewModel is read again before the call.
                                    BindingSnapshot bindingSnapshot = appRepository3.getState();
                                    if (bindingSnapshot != null) {
                                        String address = bindingSnapshot.address;
                                        if (address != null) {
                                            AppRepository appRepository4 = mainActivity3.viewModel;
                                            if (appRepository4 != null) {
                                                appRepository4.selectAddress(address);
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case 7: {
                                BadgeServiceLifecycle serviceLifecycle = mainActivity3.getBadgeApp().deviceMonitor;
                                // The service lifecycle is touched only while some activity is
                                // resumed. lastStartRequest is cleared before updateServiceState
                                // runs.
                                if (serviceLifecycle != null && !serviceLifecycle.resumedActivities.isEmpty()) {
                                    serviceLifecycle.lastStartRequest = null;
                                    serviceLifecycle.updateServiceState();
                                }
                                break;
                            }
                            case 8: {
                                AppRepository presence = mainActivity3.viewModel;
                                BackgroundPresenceState backgroundPresenceState;
                                PresenceStatus presenceStatus;
                                // The status comes from the presence monitor's current state; with
                                // no view model or no state it is null.
                                if (presence != null && (backgroundPresenceState = (BackgroundPresenceState) ((RevisionNotifier) presence.presenceMonitor.state).state.getValue()) != null) {
                                    presenceStatus = backgroundPresenceState.status;
                                } else {
                                    presenceStatus = null;
                                }
                                // A null status maps to -1, which matches none of the branches
                                // below, so the step then does nothing.
                                int mapped = presenceStatus == null ? -1 : StatusSwitchMap.$SwitchMap$unnamed$pb[presenceStatus.ordinal()];
                                if (mapped == 4) {
                                    // Same permission check as step 0, but the request uses kind
                                    // 1.
                                    List required = null;
                                    if (mainActivity3.scanner != null) {
                                        required = BleBadgeScanner.requiredPermissions();
                                    }
                                    Iterable permissions = required != null ? required : emptyList;
                                    ArrayList<Object> missing = new ArrayList<>();
                                    for (Object element : permissions) {
                                        if (mainActivity3.checkSelfPermission((String) element) != 0) {
                                            missing.add(element);
                                        }
                                    }
                                    if (!missing.isEmpty()) {
                                        mainActivity3.requirePermission(DevicePrompt.PERMISSION, new PermissionRequest(mainActivity3, missing, (byte) 1));
                                    }
                                } else if (mapped == 5) {
                                    mainActivity3.confirm(R.string.presence_background_explanation,
                                            new MainActivityAction(mainActivity3, (byte) 18));
                                } else if (mapped == 6) {
                                    mainActivity3.openSettings("android.settings.LOCATION_SOURCE_SETTINGS");
                                } else if (mapped == 9) {
                                    AppRepository appRepository4 = mainActivity3.viewModel;
                                    if (appRepository4 != null) {
                                        // The refresh is posted to the repository's handler
                                        // instead of running inline.
                                        appRepository4.handler.post(new BadgeRefresh(appRepository4, true, (byte) 1));
                                    }
                                }
                                break;
                            }
                            case 9:
                            case 11:
                                // On API 33 and later, a missing notification permission is
                                // requested first. The app's notification settings screen opens
                                // only when the permission is already granted or on older
                                // versions.
                                if (Build.VERSION.SDK_INT >= 33 && mainActivity3.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                                    mainActivity3.bluetoothLauncher.launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                                    break;
                                }
                                try {
                                    mainActivity3.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", mainActivity3.getPackageName()));
                                } catch (Throwable unused) {
                                    mainActivity3.toast(R.string.device_settings_unavailable);
                                }
                                break;
                            case 10:
                                mainActivity3.openSettings("android.settings.APPLICATION_DETAILS_SETTINGS");
                                break;
                            case 12:
                                try {
                                    // This screen targets the app through a package: data URI
                                    // rather than an extra.
                                    mainActivity3.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity3.getPackageName())));
                                } catch (Throwable unused2) {
                                    mainActivity3.toast(R.string.device_settings_unavailable);
                                }
                                break;
                            case 13:
                                mainActivity3.tryStartBinding();
                                break;
                            default:
                                // An ordinal with no case is reported, and the handler returns
                                // null instead of Unit, skipping the second refresh.
                                ErrorReporter2.reportUnreachable();
                                return null;
                        }
                        mainActivity3.refreshUi();
                    }
                }
                return unit;
            }
            case (byte) 8: {
                String str7 = (String) p;
                str7.getClass();
                // A missing key yields whatever Map.get returns for it.
                return ((Map) this.receiver).get(str7);
            }
            case (byte) 9: {
                // The long inside Angle is passed unchanged to both the settle callback and the
                // job.
                long j2 = ((Angle) p).raw;
                ProgressTracker progressTracker = (ProgressTracker) this.receiver;
                progressTracker.getClass();
                // No job is launched unless a callback is registered for fadeSpec.
                ResultCallback3 callback = (ResultCallback3) ProgressTracker.findCallback(progressTracker, ProgressTracker.fadeSpec);
                if (callback != null) {
                    SettleCallback progressCallback = new SettleCallback(progressTracker, j2);
                    CoroutineScopes2.launch(progressTracker.scope(), null, null, new ProgressJob(progressTracker, j2, callback, progressCallback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case (byte) 10: {
                ValueCallback callback2 = (ValueCallback) p;
                ((PairHolder) this.receiver).secondChannel.register(callback2);
                return Unit.INSTANCE;
            }
            default: {
                // Only this branch reads p as a key event; character input and key bindings take
                // separate paths below.
                KeyEvent keyEvent = ((KeyEventWrapper) p).event;
                KeyHandler keyHandler = (KeyHandler) this.receiver;
                KeyState keyState = keyHandler.state;
                boolean isEditing = keyHandler.isComposing;
                boolean handled = false;
                CharInput charInput;
                // Only key-down events (action 0) with a printable character become text.
                // getUnicodeChar returns 0 for keys without a character, and isISOControl rejects
                // 0, so those keys go on to the binding path.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadCharTracker tracker = keyHandler.deadChars;
                    tracker.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is KeyCharacterMap.COMBINING_ACCENT, and this event produces no
                    // text.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: remember it to combine with the next character
                        tracker.lastDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored dead key is used once and then cleared. If getDeadChar finds no
                        // combined character it returns 0, and the plain character is typed
                        // without the accent.
                        Integer deadKey = tracker.lastDeadChar;
                        if (deadKey != null) {
                            tracker.lastDeadChar = null;
                            int combined = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = combined != 0 ? combined : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes characters outside the BMP as a surrogate pair.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        charInput = new CharInput(text, 1);
                    } else {
                        charInput = null;
                    }
                } else {
                    charInput = null;
                }
                if (charInput != null) {
                    // Text is emitted only while composing; otherwise the event is reported
                    // unhandled. A character event never reaches the binding path.
                    if (isEditing) {
                        keyHandler.emit(PointUtils.singletonList(charInput));
                        keyState.pending = null;
                        handled = true;
                    }
                } else if (KeyEventWrapper.keyKind(keyEvent) == 2) {
                    KeyBinding binding = KeyBinding.bindings.find(keyEvent);
                    // Repeatable bindings apply only while editing; non-repeatable ones apply in
                    // either case.
                    if (binding != null && (!binding.repeatable || isEditing)) {
                        // queue starts true and is handed to the command, so its value after the
                        // command runs becomes the result.
                        DragResult queue = new DragResult();
                        queue.value = true;
                        KeyCommandLambda command = new KeyCommandLambda(binding, keyHandler, queue, (byte) 6);
                        PositionValue previous = keyHandler.selection;
                        // The command runs on a scope built from the current selection, the text,
                        // the source's pending value and the key state.
                        KeyEventScope scope = new KeyEventScope(previous, keyHandler.text, keyHandler.source.pending(), keyState);
                        command.invoke(scope);
                        // A selection change is reported only when the command changed the range
                        // or the text.
                        if (!DrawConstants.sameRange(scope.range, previous.range) || !ObjectUtils.equal(scope.text, previous.text)) {
                            keyHandler.onSelection.invoke(PositionValue.copy(previous, scope.text, scope.range, 4));
                        }
                        // host is marked busy whenever a binding ran, even when it changed
                        // nothing.
                        keyHandler.host.isBusy = true;
                        handled = queue.value;
                    }
                }
                return handled;
            }
        }
    }
}
