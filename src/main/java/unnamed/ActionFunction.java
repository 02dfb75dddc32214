/*
 * Runs a two-argument callback chosen by the kind byte fixed at construction, each branch casting
 * the inherited X field to its own type. Kind 0 resets the camera launch state. Kinds 1 and 2
 * react when the focus state differs between a previous and a current value. Kind 3 probes an
 * IdSet, kind 4 clears or unbinds the device in the current detail state, and any other kind
 * starts a firmware update.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

public final class ActionFunction extends ps1 implements ds1 {
    /**
     * Set once by the constructor. Values 0 to 4 each have their own branch, and every other value
     * falls to the firmware branch.
     */
    public final byte kind;

    public ActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    /**
     * Every branch returns ha5.a except kind 3, which returns a boxed false.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Both arguments are ignored. X is cast to BadgeApp and its launch state is set to
            // IDLE.
            case 0: {
                ((BadgeApp) this.X).updateLaunchState(CameraLaunchState.IDLE);
                return ha5.a;
            }
            case 1: {
                bo1 previous = (bo1) obj;
                bo1 current = (bo1) obj2;
                do1 node = (do1) this.X;
                // Acts only while node.j0 is set and b() differs between previous and current, so
                // a call that repeats the same state changes nothing.
                if (node.j0) {
                    boolean focused = current.b();
                    if (focused != previous.b()) {
                        if (focused) {
                            // On gain, the c9 block handed to xp1.N may write a handle into ref.
                            // a() runs only on a non-null handle, and whatever ref held, null
                            // included, replaces n0.
                            ObjectRef ref = new ObjectRef();
                            xp1.N(node, new c9(ref, node, (byte) 17));
                            sf2 handle = (sf2) ref.element;
                            if (handle != null) {
                                handle.a();
                            }
                            node.n0 = handle;
                        } else {
                            // On loss, b() runs on the handle saved at the last gain and n0 is
                            // cleared. A loss with no gain before it finds null and skips the
                            // call.
                            sf2 handle = node.n0;
                            if (handle != null) {
                                handle.b();
                            }
                            node.n0 = null;
                        }
                    }
                }
                return ha5.a;
            }
            case 2: {
                bo1 previous = (bo1) obj;
                bo1 current = (bo1) obj2;
                no1 node = (no1) this.X;
                if (node.j0) {
                    boolean focused = current.b();
                    if (focused != previous.b()) {
                        // The same gate as kind 1 applies. The listener, when set, hears the new
                        // focus value before any other step runs.
                        r listener = node.n0;
                        if (listener != null) {
                            listener.invoke(focused);
                        }
                        if (focused) {
                            zi3.u(node.G0(), null, CoroutineStart.UNDISPATCHED, new rn(node, null, (byte) 11), 1);
                            ObjectRef ref = new ObjectRef();
                            xp1.N(node, new c9(ref, node, (byte) 19));
                            sf2 handle = (sf2) ref.element;
                            if (handle != null) {
                                handle.a();
                            }
                            node.p0 = handle;
                            // On gain, W0 runs only when q0 exists and its Z0().j0 is set. On loss
                            // it always runs, after p0 is cleared.
                            ag3 boundsNode = node.q0;
                            if (boundsNode != null && boundsNode.Z0().j0) {
                                node.W0();
                            }
                        } else {
                            sf2 handle = node.p0;
                            if (handle != null) {
                                handle.b();
                            }
                            node.p0 = null;
                            node.W0();
                        }
                        eu1.J(node);
                        MutableSharedFlow interactionSource = node.m0;
                        if (interactionSource != null) {
                            // o0 holds the last FocusEnter sent without a matching exit. On gain,
                            // a leftover enter is closed first, so the source never sees two open
                            // enters; on loss, the stored enter is closed and dropped. With m0
                            // null nothing is sent and o0 is left as it was.
                            FocusEnter focus = node.o0;
                            if (focused) {
                                if (focus != null) {
                                    node.V0(interactionSource, new FocusExit(focus));
                                    node.o0 = null;
                                }
                                FocusEnter newFocus = new FocusEnter();
                                node.V0(interactionSource, newFocus);
                                node.o0 = newFocus;
                            } else if (focus != null) {
                                node.V0(interactionSource, new FocusExit(focus));
                                node.o0 = null;
                            }
                        }
                    }
                }
                return ha5.a;
            }
            case 3: {
                IdSet ids = (IdSet) obj;
                int intValue = ((Number) obj2).intValue();
                // ids.get runs only for an id not already contained. Its result is unused, and the
                // branch yields false either way.
                if (!ids.contains(intValue)) {
                    ids.get(intValue);
                }
                return false;
            }
            case 4: {
                // obj is the revision the caller saw, and obj2 chooses clearing (true) or
                // unbinding (false). Nothing happens unless a removable detail with that revision
                // exists and viewModel is set.
                long longValue = ((Number) obj).longValue();
                boolean booleanValue = (Boolean) obj2;
                MainActivity activity = (MainActivity) this.X;
                // Refreshed first so detailState is current; its revision must equal longValue,
                // which ignores stale callbacks.
                activity.refreshUi();
                DetailState detail = (DetailState) activity.detailState.getValue();
                if (detail != null && detail.canRemove && detail.revision == longValue) {
                    AppRepository deviceManager = activity.viewModel;
                    if (deviceManager != null) {
                        if (!booleanValue) {
                            // The repository marks the address revoked before its work is posted,
                            // so a connection checked in between is already refused.
                            deviceManager.unbind(detail.address);
                            activity.refreshUi();
                        } else {
                            BindingSnapshot connection = deviceManager.getConnection();
                            // Clearing needs a connected detail whose address passes the p82.i
                            // check against the live connection. Otherwise only the failure toast
                            // is shown, with no refresh.
                            if (detail.connected && p82.i(connection.address, detail.address)) {
                                ActivityCallback callback = new ActivityCallback(activity, detail, (byte) 22);
                                String address = connection.address;
                                // Stays false if the connection has no address, the claim is
                                // refused or the handler rejects the task. All three cases end in
                                // the same failure toast.
                                boolean posted = false;
                                if (address != null) {
                                    boolean claimed = false;
                                    RepositoryClock session = deviceManager.revision;
                                    synchronized (session) {
                                        // Only one clear request may be pending at a time
                                        if (session.current() == longValue && deviceManager.unbindingAddress == null
                                                && deviceManager.isReady(connection) && deviceManager.isBound(address)) {
                                            // Claiming unbindingAddress under the lock blocks any
                                            // second clear until it is released.
                                            deviceManager.unbindingAddress = address;
                                            claimed = true;
                                        }
                                    }
                                    if (claimed) {
                                        posted = deviceManager.handler.post(new ClearDataTask(longValue, callback, connection, deviceManager, address));
                                        // Handler.post returns false when the task cannot be
                                        // queued. Nothing will then run, so the claim is dropped
                                        // here; otherwise every later clear would fail the
                                        // unbindingAddress check.
                                        if (!posted) {
                                            deviceManager.unbindingAddress = null;
                                        }
                                    }
                                }
                                if (!posted) {
                                    activity.toast(R.string.device_detail_clear_failed);
                                }
                                activity.refreshUi();
                            } else {
                                activity.toast(R.string.device_detail_clear_failed);
                            }
                        }
                    }
                }
                return ha5.a;
            }
            default: {
                DeviceInfo device = (DeviceInfo) obj;
                FirmwareResult firmware = (FirmwareResult) obj2;
                String address = device.address;
                MainActivity activity = (MainActivity) this.X;
                AppRepository deviceManager = activity.viewModel;
                // Without a repository the call ends without an update, a toast or a refresh.
                if (deviceManager != null) {
                    // The badge must still be the one connected, or the user is told to connect
                    // first.
                    if (p82.i(deviceManager.connectedAddress(), address)) {
                        // The update starts only for the badge whose page is open; the page is
                        // drawn again either way, its firmware row showing the update's progress.
                        if (p82.i(activity.detailAddress, address)) {
                            ((UpdateDownloader) activity.getBadgeApp().updateDownloader.getValue()).start(deviceManager, device, firmware);
                        }
                        activity.refreshUi();
                    } else {
                        activity.toast(R.string.device_detail_connect_first);
                    }
                }
                return ha5.a;
            }
        }
    }
}
