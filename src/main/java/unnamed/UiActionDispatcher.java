/*
 * Runs one of many small UI callbacks, chosen by the $case byte fixed at construction, against the
 * stored receiver. invoke casts the receiver to the type that case expects, so a case number
 * paired with the wrong receiver fails with ClassCastException. Most branches return Unit; case 0
 * returns a capture session wrapper or null, cases 4 and 6 return a looked-up value, and case 14
 * returns a Boolean. The branches cover content capture, focus events, device scanning, QR launch
 * and binding, media picking, upload control and closing a socket pool.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.oblarel.badge.MainActivity;
import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.oblarel.badge.ui.device.DeviceQrScanActivity;
import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.util.Iterator;
import java.util.List;

public final class UiActionDispatcher extends ComposeFunction implements NullaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own case, and every other value,
     * including the 26 set by the one-argument constructor, falls to the default close.
     */
    public final byte $case;

    public UiActionDispatcher(Object receiver) {
        // Passes arity 0 and the close method's name and signature to the parent, matching the
        // default branch that calls NetworkSocketPool.close.
        super(0, receiver, NetworkSocketPool.class, "close", "close()V", 0);
        this.$case = 26;
    }

    @Override
    public final Object invoke() {
        ContentCaptureSessionCompat captureContext = null;
        boolean flag = false;
        Unit unit = Unit.INSTANCE;
        Object node = this.receiver;
        switch (this.$case) {
            case 0: {
                View view = (View) node;
                int sdk = Build.VERSION.SDK_INT;
                // Marking for content capture needs API 30 and the session lookup needs API 29, so
                // on older devices this case returns null.
                if (sdk >= 30) {
                    Api30Helper.markForContentCapture(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureHelper.getSession(view);
                    if (session != null) {
                        captureContext = new ContentCaptureSessionCompat(session, view, false, (byte) 21);
                    }
                }
                return captureContext;
            }
            case 1:
                ((CameraBridgeActivity) node).finish();
                return unit;
            case 2:
                ((CameraBridgeActivity) node).finish();
                return unit;
            case 3:
                ((CameraBridgeActivity) node).finish();
                return unit;
            case 4:
                return ((ResultHolder) node).getResult();
            // Dispatches pending focus events for one FocusTransaction, then empties its enter and
            // exit sets and clears the dispatching flag, so the same transaction can be used
            // again.
            case 5: {
                FocusTransaction focusTransaction = (FocusTransaction) node;
                ObjectSet objectSet = focusTransaction.exitSet;
                ObjectSet objectSet2 = focusTransaction.enterSet;
                FocusOwner owner = focusTransaction.owner;
                FocusTargetNode findFocusTarget = owner.findFocusTarget();
                FocusState inactive = FocusState.Inactive;
                // With no focus target, every listener waiting in the enter set is told it is
                // Inactive.
                if (findFocusTarget == null) {
                    Object[] objArr = objectSet2.elements;
                    long[] jArr = objectSet2.metadata;
                    // Each metadata long covers eight slots, one byte each, matched to
                    // elements[(i2 << 3) + i4]; words that fail the mask test are skipped whole.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // i3 is 8 for every word before the last and 7 for the last one.
                                // With i2 == length, ~0 >>> 31 is 1; for i2 < length, ~(negative)
                                // is non-negative and shifts to 0.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A slot byte below 128 marks the slot as occupied and its
                                    // listener is notified; the byte is then shifted out to expose
                                    // the next slot.
                                    if ((255 & j) < 128) {
                                        ((FocusEventListener) objArr[(i2 << 3) + i4]).onFocusEvent(inactive);
                                    }
                                    j >>= 8;
                                }
                                // A short count only happens on the last word, so this break ends
                                // the scan there.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (findFocusTarget.isAttached) {
                    // The target leaves first if it is in the exit set, before its state is read
                    // for the walk up the tree.
                    if (objectSet.contains(findFocusTarget)) {
                        findFocusTarget.onExit();
                    }
                    FocusState focusState = findFocusTarget.getFocusState();
                    if (!findFocusTarget.node.isAttached) {
                        ErrorReporter.illegalState("visitAncestors called on an unattached node");
                    }
                    Node node2 = findFocusTarget.node;
                    LayoutNodeRef layoutNode = CollectionUtils.requireLayoutNode(findFocusTarget);
                    // counts focus targets passed while walking up towards the root
                    int focusDepth = 0;
                    // Walks from the focus target up through its own node chain, then through each
                    // parent layout node's chain. A layout node's aggregateKindSet lets a chain
                    // with no matching node be skipped.
                    while (layoutNode != null) {
                        if ((((Node) layoutNode.coordinator.node).aggregateKindSet & 5120) != 0) {
                            for (; node2 != null; node2 = node2.parent) {
                                int i5 = node2.kindSet;
                                if ((i5 & 5120) != 0) {
                                    // Bit 1024 lies inside the 5120 mask. Each node carrying it
                                    // raises focusDepth, so listeners reached while the depth is
                                    // at most 1 get the target's own state, and those above a
                                    // second such node get ActiveParent.
                                    if ((i5 & 1024) != 0) {
                                        focusDepth++;
                                    }
                                    if (node2 instanceof FocusEventListener && objectSet2.contains(node2)) {
                                        if (focusDepth <= 1) {
                                            ((FocusEventListener) node2).onFocusEvent(focusState);
                                        } else {
                                            ((FocusEventListener) node2).onFocusEvent(FocusState.ActiveParent);
                                        }
                                        // Removing notified listeners keeps the final pass from
                                        // also sending them Inactive.
                                        objectSet2.remove(node2);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeCoordinator nodeCoordinator = layoutNode.coordinator;
                            if (nodeCoordinator != null) {
                                node2 = (NodeParentRef) nodeCoordinator.parent;
                                continue;
                            }
                        }
                        node2 = null;
                    }
                    // Any listener still in the enter set was not met on the walk up and is told
                    // it is Inactive, using the same slot scan as above.
                    Object[] objArr2 = objectSet2.elements;
                    long[] jArr2 = objectSet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((255 & j2) < 128) {
                                        ((FocusEventListener) objArr2[(i6 << 3) + i8]).onFocusEvent(inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Focus is cleared when no target remains or the root target ended up Inactive.
                if (owner.findFocusTarget() == null || owner.rootTarget.getFocusState() == inactive) {
                    owner.clearFocus();
                }
                objectSet.clear();
                objectSet2.clear();
                focusTransaction.dispatching = false;
                return unit;
            }
            case 6:
                return FocusTargetNode.findFirstFocusTarget(((FocusOwnerRequest) node).node);
            case 7:
                ((MainActivity) node).resetBinding();
                return unit;
            case 8: {
                MainActivity mainActivity = (MainActivity) node;
                // Toggles scanning only while resumed, with no binding in progress and the list
                // state reporting available. A running scan is stopped; otherwise one starts only
                // if the permission check passes.
                if (mainActivity.resumed && mainActivity.bindingTarget == null) {
                    DeviceBindingState deviceBindingState = (DeviceBindingState) mainActivity.listState.getValue();
                    if (deviceBindingState != null && deviceBindingState.available) {
                        BleBadgeScanner scanner = mainActivity.scanner;
                        if (scanner != null) {
                            if (scanner.isScanning()) {
                                mainActivity.resumeScan = false;
                                scanner.stopScan(false);
                            } else if (mainActivity.checkPermissions()) {
                                mainActivity.resumeScan = false;
                                scanner.startScan();
                            }
                        }
                    }
                }
                return unit;
            }
            case 9: {
                MainActivity mainActivity2 = (MainActivity) node;
                if (mainActivity2.resumed && mainActivity2.bindingTarget == null) {
                    DeviceBindingState deviceBindingState2 = (DeviceBindingState) mainActivity2.listState.getValue();
                    if (deviceBindingState2 != null && deviceBindingState2.available && mainActivity2.checkPermissions()) {
                        // qrInFlight is set and scanning stopped before the launch so the UI
                        // refresh shows the pending QR scan.
                        mainActivity2.qrInFlight = true;
                        mainActivity2.resumeScan = false;
                        BleBadgeScanner scanner2 = mainActivity2.scanner;
                        if (scanner2 != null) {
                            scanner2.stopScan(false);
                        }
                        mainActivity2.refreshUi();
                        Object outcome;
                        // Any Throwable from launch is captured as a Failure instead of
                        // propagating; exceptionOrNull then picks out that case.
                        try {
                            mainActivity2.cameraLauncher.launch(new Intent(mainActivity2, DeviceQrScanActivity.class));
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = new Failure(e);
                        }
                        if (ResultUtils.exceptionOrNull(outcome) != null) {
                            // On a failed launch the flags are restored, a toast is shown and
                            // scanning resumes, so the activity is back where it was apart from
                            // the toast.
                            mainActivity2.qrInFlight = false;
                            mainActivity2.resumeScan = true;
                            mainActivity2.toast(R.string.device_qr_unavailable);
                            mainActivity2.refreshUi();
                            mainActivity2.maybeScan();
                        }
                    }
                }
                return unit;
            }
            case 10: {
                MainActivity mainActivity3 = (MainActivity) node;
                BindingTarget bindingTarget = mainActivity3.bindingTarget;
                if (bindingTarget != null) {
                    String str = bindingTarget.address;
                    AppRepository viewModel = mainActivity3.viewModel;
                    if (viewModel != null && mainActivity3.resumed) {
                        DeviceBindingState deviceBindingState3 = (DeviceBindingState) mainActivity3.listState.getValue();
                        if (deviceBindingState3 != null && deviceBindingState3.available && mainActivity3.checkPermissions()) {
                            // An address that is already bound is simply unbound; otherwise the
                            // bonded list from the scanner decides whether binding may start.
                            if (viewModel.isBound(str)) {
                                viewModel.unbind(str);
                            } else {
                                BleBadgeScanner scanner3 = mainActivity3.scanner;
                                if (scanner3 != null) {
                                    List bondedBadges = scanner3.getBondedBadges();
                                    if (!bondedBadges.isEmpty()) {
                                        Iterator it = bondedBadges.iterator();
                                        while (it.hasNext()) {
                                            if (ObjectUtils.areEqual(((BindingTarget) it.next()).address, str)) {
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // A required target that is not among the bonded badges is dropped
                                // and scanning resumes. With no scanner, flag stays false, so a
                                // required target is dropped then too. A target that is not
                                // required always goes on to startBinding.
                                if (bindingTarget.required && !flag) {
                                    mainActivity3.bindingTarget = null;
                                    mainActivity3.resumeScan = true;
                                    mainActivity3.refreshUi();
                                    mainActivity3.maybeScan();
                                } else {
                                    mainActivity3.startBinding(bindingTarget);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 11: {
                MainActivity mainActivity4 = (MainActivity) node;
                // Clears the detail screen by dropping both the stored address and the observed
                // state.
                mainActivity4.detailAddress = null;
                mainActivity4.detailState.setValue(null);
                return unit;
            }
            case 12: {
                MainActivity mainActivity5 = (MainActivity) node;
                mainActivity5.refreshUi();
                if (mainActivity5.resumed) {
                    DetailState detailState = (DetailState) mainActivity5.detailState.getValue();
                    if (detailState != null && detailState.ready) {
                        // checkSelfPermission returns 0 when the permission is granted, so any
                        // other value on API 31 or later asks for the connect permission first and
                        // passes a MainActivityAction to run afterwards.
                        if (Build.VERSION.SDK_INT >= 31 && mainActivity5.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
                            mainActivity5.requirePermission(DevicePrompt.PERMISSION, new MainActivityAction(mainActivity5, (byte) 21));
                        } else {
                            BleBadgeScanner scanner4 = mainActivity5.scanner;
                            if (scanner4 != null && scanner4.isBluetoothEnabled()) {
                                AppRepository viewModel2 = mainActivity5.viewModel;
                                if (viewModel2 != null) {
                                    // State is reset before the binding task is posted, so the
                                    // task runs later through the handler's queue on the fresh
                                    // state.
                                    viewModel2.resetState();
                                    viewModel2.handler.post(new BindingTask(viewModel2, (byte) 0));
                                }
                            } else {
                                MainActivity.requireBluetooth(mainActivity5);
                            }
                        }
                    }
                }
                return unit;
            }
            case 13:
                ((MainActivity) node).initialize();
                return unit;
            case 14: {
                MainActivity mainActivity6 = (MainActivity) node;
                // Returns a boxed Boolean instead of Unit: true only when connected, Wi-Fi is
                // required and Wi-Fi is already on. Every other path returns false, including a
                // connected device that needs no Wi-Fi. When Wi-Fi is off, the user is either
                // asked to confirm or Wi-Fi is requested directly, depending on two device checks.
                if (mainActivity6.ensureConnected(false)) {
                    mainActivity6.refreshUi();
                    if (((DeviceUiState) mainActivity6.uiState.getValue()).wifiRequired) {
                        if (mainActivity6.isWifiOn()) {
                            flag = true;
                        } else if (!mainActivity6.isTecno() && !mainActivity6.isIdixeeBuild()) {
                            mainActivity6.confirm(R.string.light_enable_wifi, new MainActivityAction(mainActivity6, (byte) 14));
                        } else {
                            mainActivity6.requestWifi();
                        }
                    }
                }
                return flag;
            }
            case 15: {
                MainActivity mainActivity7 = (MainActivity) node;
                // Drops the pending requirement prompt and the action waiting on it together, so
                // neither is left without the other.
                mainActivity7.requirementState.setValue(null);
                mainActivity7.pendingAction = null;
                return unit;
            }
            case 16:
                ((MainActivity) node).selectFirstDevice();
                return unit;
            case 17:
                ((MainActivity) node).refreshPresence();
                return unit;
            case 18: {
                MainActivity mainActivity8 = (MainActivity) node;
                Object outcome;
                try {
                    // Opens the system overlay-permission screen for this app's own package; if
                    // starting it throws, a toast is shown instead.
                    mainActivity8.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + mainActivity8.getPackageName())));
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }
                if (ResultUtils.exceptionOrNull(outcome) != null) {
                    mainActivity8.toast(R.string.device_settings_unavailable);
                }
                return unit;
            }
            case 19:
                ((MainActivity) node).finish();
                return unit;
            case 20:
                ((MainActivity) node).finish();
                return unit;
            case 21: {
                MediaActivity mediaActivity = (MediaActivity) node;
                // Nothing happens while the activity is paused or finishing, already waiting on a
                // picker, busy, or while the camera preferences lock is held.
                if (mediaActivity.resumed && !mediaActivity.finishing && !mediaActivity.pickerPending
                        && !((Boolean) mediaActivity.busyState.getValue()).booleanValue()
                        && !mediaActivity.getBadgeApp().getCameraPreferences().lock.isLocked()) {
                    // A queue already at the limit for the source's badge kind only shows the
                    // limit toast. With a limit of 9 and 9 queued requests, for example, no picker
                    // opens.
                    if (mediaActivity.getMediaState().requestQueue.size() >= MediaLimits.maxCount(mediaActivity.getMediaState().sourceType.badgeKind)) {
                        mediaActivity.showMediaLimitToast();
                    } else {
                        if (mediaActivity.getMediaState().sourceType.allowsMultiple()) {
                            int sdk = Build.VERSION.SDK_INT;
                            // For multi-select sources on API 36, or on API 34 or later with
                            // extension version 15 or more, the case only sets busy and returns
                            // without calling launchPicker; all other cases launch the picker
                            // directly.
                            if (sdk >= 36 || sdk >= 34 && ExtensionVersions.getVersion() >= 15) {
                                mediaActivity.setBusy(true);
                                return unit;
                            }
                        }
                        mediaActivity.launchPicker();
                    }
                }
                return unit;
            }
            case 22: {
                ImageLoadState imageLoadState = (ImageLoadState) node;
                // While not visible, a copy of entries is stored in cachedEntries before
                // loadingFlow is set true.
                if (!imageLoadState.isVisible()) {
                    imageLoadState.cachedEntries = kotlin.collections.MapsKt.toMap(imageLoadState.entries);
                    imageLoadState.loadingFlow.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 23:
                ((SessionController) node).pauseTransfer();
                return unit;
            case 24: {
                SessionController sessionController = (SessionController) node;
                MutableStateFlow mutableStateFlow = sessionController.state;
                // The pending job is cancelled only while a run is active and its operation is the
                // string "import"; other operations keep running.
                if (((UploadState) mutableStateFlow.getValue()).running
                        && ObjectUtils.areEqual(((UploadState) mutableStateFlow.getValue()).operation, "import")) {
                    Job disposable = sessionController.pendingJob;
                    if (disposable != null) {
                        disposable.cancel(null);
                    }
                }
                return unit;
            }
            case 25:
                ((SessionController) node).stop();
                return unit;
            // Reached for $case 26 from the one-argument constructor and for any other value
            // without its own case.
            default:
                ((NetworkSocketPool) node).close();
                return unit;
        }
    }

    /**
     * The parent gets the callable's arity, owner class, name and signature. caseId picks the
     * invoke branch and must match the receiver's type.
     */
    public UiActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.$case = caseId;
    }
}
