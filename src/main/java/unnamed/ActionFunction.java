package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.oblarel.badge.BadgeApp;
import com.oblarel.badge.MainActivity;
import com.idixee.badge.R;

public final class ActionFunction extends ps1 implements ds1 {
    public final byte kind;

    /**
     * kind picks which branch invoke runs; each branch casts X and both arguments to its own
     * types.
     */
    public ActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ((BadgeApp) this.X).setStatus(AppStatus.IDLE);
                return ha5.a;
            }
            case 1: {
                bo1 previous = (bo1) obj;
                bo1 current = (bo1) obj2;
                do1 node = (do1) this.X;
                // Acts only while node.j0 holds and b() differs between previous and current.
                if (node.j0) {
                    boolean focused = current.b();
                    if (focused != previous.b()) {
                        if (focused) {
                            ObjectRef ref = new ObjectRef();
                            // The handle is filled in by the callback through ref; a() runs on
                            // gain, b() runs on loss, and n0 tracks the held one.
                            xp1.N(node, new c9(ref, node, (byte) 17));
                            sf2 handle = (sf2) ref.element;
                            if (handle != null) {
                                handle.a();
                            }
                            node.n0 = handle;
                        } else {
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
                        r listener = node.n0;
                        if (listener != null) {
                            // The listener hears every change before any other work.
                            listener.invoke(focused);
                        }
                        if (focused) {
                            // UNDISPATCHED starts the coroutine right away in this call, up to its
                            // first suspension.
                            zi3.u(node.G0(), null, CoroutineStart.UNDISPATCHED, new rn(node, null, (byte) 11), 1);
                            ObjectRef ref = new ObjectRef();
                            xp1.N(node, new c9(ref, node, (byte) 19));
                            sf2 handle = (sf2) ref.element;
                            if (handle != null) {
                                handle.a();
                            }
                            node.p0 = handle;
                            ag3 boundsNode = node.q0;
                            // On gain, W0 runs only if q0 is attached; on loss it always runs.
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
                        rb3 interactionSource = node.m0;
                        if (interactionSource != null) {
                            en1 focus = node.o0;
                            // Any open en1 is ended with fn1 before a new one starts, so at most
                            // one is outstanding and o0 holds it.
                            if (focused) {
                                if (focus != null) {
                                    node.V0(interactionSource, new fn1(focus));
                                    node.o0 = null;
                                }
                                en1 newFocus = new en1();
                                node.V0(interactionSource, newFocus);
                                node.o0 = newFocus;
                            } else if (focus != null) {
                                node.V0(interactionSource, new fn1(focus));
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
                // get runs only for absent ids; this branch always returns false.
                if (!ids.contains(intValue)) {
                    ids.get(intValue);
                }
                return false;
            }
            case 4: {
                long longValue = ((Number) obj).longValue();
                boolean booleanValue = (Boolean) obj2;
                MainActivity activity = (MainActivity) this.X;
                // Refreshed first so selectedDevice is current; requestId must equal longValue,
                // which ignores stale callbacks.
                activity.refreshDeviceDetail();
                DeviceDetail detail = (DeviceDetail) activity.selectedDevice.getValue();
                if (detail != null && activity.connected && detail.clearable && detail.requestId == longValue) {
                    DeviceManager deviceManager = activity.deviceManager;
                    if (deviceManager != null) {
                        if (!booleanValue) {
                            String key = DeviceManager.normalizeAddress(detail.address);
                            DeviceSession session = deviceManager.session;
                            // requestId is checked again under the session lock, as it can change
                            // between the outer check and here.
                            synchronized (session) {
                                if (session.requestId == longValue && deviceManager.pendingAddress == null && deviceManager.isKnownDevice(key)) {
                                    deviceManager.clearedAddresses.add(key);
                                    deviceManager.session.markCleared(key);
                                    deviceManager.handler.post(new DeviceTask(deviceManager, key, (byte) 2));
                                }
                            }
                            activity.refreshDeviceDetail();
                        } else {
                            Connection connection = deviceManager.activeConnection;
                            if (detail.connected && p82.i(connection.address, detail.address)) {
                                ActivityCallback callback = new ActivityCallback(activity, detail, (byte) 22);
                                String address = connection.address;
                                boolean posted = false;
                                if (address != null) {
                                    boolean claimed = false;
                                    DeviceSession session = deviceManager.session;
                                    synchronized (session) {
                                        // Only one clear request may be pending at a time
                                        if (session.requestId == longValue && deviceManager.pendingAddress == null
                                                && deviceManager.isReady(connection) && deviceManager.isKnownDevice(address)) {
                                            // Claiming pendingAddress under the lock blocks any
                                            // second clear until it is released.
                                            deviceManager.pendingAddress = address;
                                            claimed = true;
                                        }
                                    }
                                    if (claimed) {
                                        posted = deviceManager.handler.post(new ClearDataTask(longValue, callback, connection, deviceManager, address));
                                        if (!posted) {
                                            // A rejected post releases the claim so later clears
                                            // are not blocked forever.
                                            deviceManager.pendingAddress = null;
                                        }
                                    }
                                }
                                // Any failure path, no address, no claim or no post, shows the
                                // same message.
                                if (!posted) {
                                    activity.showMessage(R.string.device_detail_clear_failed);
                                }
                                activity.refreshDeviceDetail();
                            } else {
                                activity.showMessage(R.string.device_detail_clear_failed);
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
                DeviceManager deviceManager = activity.deviceManager;
                if (deviceManager != null) {
                    // The device must still resolve to the same entry through
                    // DeviceLookup.findDevice, or the user is told to connect first.
                    if (activity.connected && p82.i(DeviceLookup.findDevice(deviceManager, address), device)) {
                        // The progress dialog shows even when selectedAddress differs and the
                        // update does not start.
                        activity.showProgressDialog();
                        if (p82.i(activity.selectedAddress, address)) {
                            ((FirmwareUpdater) activity.getAppContainer().firmwareUpdater.getValue()).start(deviceManager, device, firmware);
                        }
                    } else {
                        activity.showMessage(R.string.device_detail_connect_first);
                    }
                }
                return ha5.a;
            }
        }
    }
}
